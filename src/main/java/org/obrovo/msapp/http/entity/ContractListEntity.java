/*
 * Carries one contract record (ids, a name, an amount, period counts, a mode number, four float
 * values and a list of attached files) and lets it cross Android component boundaries as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. The nested file type does the same
 * for each list entry. Each boxed number travels as a presence byte followed by its value only
 * when it is non-null, so nulls survive the round trip.
 */
package org.obrovo.msapp.http.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every number field is a boxed type and can be null; the parcel format keeps that null distinct
 * from 0.
 */
public class ContractListEntity implements Parcelable {

    private Integer id;
    private Integer company_id;
    private Integer finance_project_id;
    private String contract_name;
    private Double contract_amount;
    private Integer paid_period;
    private Integer already_paid_period;
    private Integer amount_way;
    private Float first_num;
    private Float second_num;
    private Float third_num;
    private Float fourth_num;
    /**
     * Written with writeTypedList and rebuilt with createTypedArrayList using
     * RelatedFilesDTO.CREATOR, so entries must be RelatedFilesDTO instances.
     */
    private List<RelatedFilesDTO> related_files;

    /**
     * Leaves every field null. It has to be declared because the protected Parcel constructor
     * removes the implicit no-argument one.
     */
    public ContractListEntity() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getFinance_project_id() {
        return finance_project_id;
    }

    public void setFinance_project_id(Integer finance_project_id) {
        this.finance_project_id = finance_project_id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public Double getContract_amount() {
        return contract_amount;
    }

    public void setContract_amount(Double contract_amount) {
        this.contract_amount = contract_amount;
    }

    public Integer getPaid_period() {
        return paid_period;
    }

    public void setPaid_period(Integer paid_period) {
        this.paid_period = paid_period;
    }

    public Integer getAlready_paid_period() {
        return already_paid_period;
    }

    public void setAlready_paid_period(Integer already_paid_period) {
        this.already_paid_period = already_paid_period;
    }

    public Integer getAmount_way() {
        return amount_way;
    }

    public void setAmount_way(Integer amount_way) {
        this.amount_way = amount_way;
    }

    public Float getFirst_num() {
        return first_num;
    }

    public void setFirst_num(Float first_num) {
        this.first_num = first_num;
    }

    public Float getSecond_num() {
        return second_num;
    }

    public void setSecond_num(Float second_num) {
        this.second_num = second_num;
    }

    public Float getThird_num() {
        return third_num;
    }

    public void setThird_num(Float third_num) {
        this.third_num = third_num;
    }

    public Float getFourth_num() {
        return fourth_num;
    }

    public void setFourth_num(Float fourth_num) {
        this.fourth_num = fourth_num;
    }

    public List<RelatedFilesDTO> getRelated_files() {
        return related_files;
    }

    public void setRelated_files(List<RelatedFilesDTO> related_files) {
        this.related_files = related_files;
    }

    /**
     * One attached file, with a name, a URL and a nullable id, parcelled in that order.
     */
    public static class RelatedFilesDTO implements Parcelable {

        private String file_name;
        private String file_url;
        private Integer file_id;

        /**
         * Debug text, for example RelatedFilesDTO{file_name='a.pdf', file_url='u', file_id=7}; a
         * null field prints as null.
         */
        @Override
        public String toString() {
            return "RelatedFilesDTO{" +
                    "file_name='" + file_name + '\'' +
                    ", file_url='" + file_url + '\'' +
                    ", file_id=" + file_id +
                    '}';
        }

        public RelatedFilesDTO(String file_name, String file_url, Integer file_id) {
            this.file_name = file_name;
            this.file_url = file_url;
            this.file_id = file_id;
        }

        public RelatedFilesDTO() {
        }

        /**
         * Reads in the order writeToParcel writes: two strings, then a flag byte that decides
         * whether an int id follows. A flag of 0 gives a null id without consuming an int.
         */
        protected RelatedFilesDTO(Parcel in) {
            file_name = in.readString();
            file_url = in.readString();
            if (in.readByte() == 0) {
                file_id = null;
            } else {
                file_id = in.readInt();
            }
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public Integer getFile_id() {
            return file_id;
        }

        public void setFile_id(Integer file_id) {
            this.file_id = file_id;
        }

        /**
         * Used by createTypedArrayList in the outer class to rebuild each list entry; newArray
         * only allocates an empty array of the requested size.
         */
        public static final Creator<RelatedFilesDTO> CREATOR = new Creator<RelatedFilesDTO>() {
            @Override
            public RelatedFilesDTO createFromParcel(Parcel in) {
                return new RelatedFilesDTO(in);
            }

            @Override
            public RelatedFilesDTO[] newArray(int size) {
                return new RelatedFilesDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The strings need no marker because writeString and readString carry null themselves,
         * while file_id needs the explicit 0/1 byte. For example, id 7 writes byte 1 then int 7,
         * and a null id writes only byte 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(file_name);
            dest.writeString(file_url);
            if (file_id == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(file_id);
            }
        }
    }

    /**
     * Mirrors writeToParcel field by field. For each boxed number it reads a flag byte, and it
     * reads the value only when the flag is non-zero. A change in order or type on either side
     * shifts every later read, so both methods must be edited together.
     */
    protected ContractListEntity(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        if (in.readByte() == 0) {
            company_id = null;
        } else {
            company_id = in.readInt();
        }
        if (in.readByte() == 0) {
            finance_project_id = null;
        } else {
            finance_project_id = in.readInt();
        }
        // contract_name has no flag byte; readString returns the string or null directly.
        contract_name = in.readString();
        if (in.readByte() == 0) {
            contract_amount = null;
        } else {
            // Read as a double to match writeDouble; reading any other width here would misalign
            // every field after it.
            contract_amount = in.readDouble();
        }
        if (in.readByte() == 0) {
            paid_period = null;
        } else {
            paid_period = in.readInt();
        }
        if (in.readByte() == 0) {
            already_paid_period = null;
        } else {
            already_paid_period = in.readInt();
        }
        if (in.readByte() == 0) {
            amount_way = null;
        } else {
            amount_way = in.readInt();
        }
        // The four float values are read as floats, matching writeFloat in writeToParcel.
        if (in.readByte() == 0) {
            first_num = null;
        } else {
            first_num = in.readFloat();
        }
        if (in.readByte() == 0) {
            second_num = null;
        } else {
            second_num = in.readFloat();
        }
        if (in.readByte() == 0) {
            third_num = null;
        } else {
            third_num = in.readFloat();
        }
        if (in.readByte() == 0) {
            fourth_num = null;
        } else {
            fourth_num = in.readFloat();
        }
        // This is the last entry, and each element is built by RelatedFilesDTO.CREATOR.
        related_files = in.createTypedArrayList(RelatedFilesDTO.CREATOR);
    }

    /**
     * The framework uses this to rebuild instances from a Parcel, for example when one is read
     * back out of a Bundle.
     */
    public static final Creator<ContractListEntity> CREATOR = new Creator<ContractListEntity>() {
        @Override
        public ContractListEntity createFromParcel(Parcel in) {
            return new ContractListEntity(in);
        }

        @Override
        public ContractListEntity[] newArray(int size) {
            return new ContractListEntity[size];
        }
    };

    /**
     * Returns 0 because no contained field is a file descriptor that needs special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boxed number as a 0 byte when it is null, or as a 1 byte followed by the value.
     * For example, id 12, company_id null and finance_project_id 3 produce 1,12 then 0 then 1,3
     * before contract_name. The null check also keeps a null from being unboxed into writeInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        if (company_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(company_id);
        }
        if (finance_project_id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(finance_project_id);
        }
        // Written without a flag, since writeString carries null itself.
        dest.writeString(contract_name);
        if (contract_amount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Written as a double, matching readDouble in the constructor.
            dest.writeDouble(contract_amount);
        }
        if (paid_period == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(paid_period);
        }
        if (already_paid_period == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(already_paid_period);
        }
        if (amount_way == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(amount_way);
        }
        if (first_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(first_num);
        }
        if (second_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(second_num);
        }
        if (third_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(third_num);
        }
        if (fourth_num == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(fourth_num);
        }
        // Written last, so it must stay the last read in the Parcel constructor.
        dest.writeTypedList(related_files);
    }
}
