/*
 * Per-user progress row with a name, an avatar, a finished amount and count, and two completion
 * rates. Unlike the classes around it, it is not Serializable.
 */
package org.obrovo.msapp.http.entity;

public class DashboardBusinessBudgetListEntity {
    private String user_name;//用户名称
    private String user_avatar;//用户头像
    /**
     * Primitive float and int fields default to 0 when absent, so a missing value cannot be told
     * apart from a real zero.
     */
    private float finished_amount;//已完成金额
    /**
     * Both rates are ints, so this type cannot hold a fractional rate.
     */
    private int amount_rate;//金额完成率
    private int finished_num;//已完成笔数
    private int num_rate;//笔数完成率

    public String getUser_avatar() {
        return user_avatar;
    }

    public void setUser_avatar(String user_avatar) {
        this.user_avatar = user_avatar;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public float getFinished_amount() {
        return finished_amount;
    }

    public void setFinished_amount(float finished_amount) {
        this.finished_amount = finished_amount;
    }

    public int getAmount_rate() {
        return amount_rate;
    }

    public void setAmount_rate(int amount_rate) {
        this.amount_rate = amount_rate;
    }

    public int getFinished_num() {
        return finished_num;
    }

    public void setFinished_num(int finished_num) {
        this.finished_num = finished_num;
    }

    public int getNum_rate() {
        return num_rate;
    }

    public void setNum_rate(int num_rate) {
        this.num_rate = num_rate;
    }
}
