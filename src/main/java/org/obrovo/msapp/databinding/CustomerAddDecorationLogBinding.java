/*
 * Wraps the view tree of the customer_add_decoration_log layout and gives typed references to its
 * RelativeLayout root and twenty-five child views. A caller either inflates the layout with one of
 * the two inflate overloads or passes an already inflated tree to bind. Both paths end in bind,
 * which looks up each id once and stores the result in a final field. The constructor only
 * assigns, so the fields stay fixed to the views found at bind time. If any listed id is absent,
 * bind throws instead of returning a partly filled object.
 */
package org.obrovo.msapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import org.obrovo.msapp.R;
import org.obrovo.msapp.widget.CustomGridView;

public final class CustomerAddDecorationLogBinding implements ViewBinding {
   /**
    * Root of the inflated tree, exposed only through getRoot. It is typed as RelativeLayout
    * because bind casts the root to that type.
    */
   @NonNull
   private final RelativeLayout rootView;

   @NonNull
   public final EditText etEvents;

   @NonNull
   public final EditText etLogDetail;

   /**
    * Typed as the project's CustomGridView. If the layout element with this id is another class,
    * the typed assignment in bind fails with a ClassCastException.
    */
   @NonNull
   public final CustomGridView gvImages;

   @NonNull
   public final AppCompatImageView ivBlackBack;

   @NonNull
   public final ImageView ivSelectDate;

   @NonNull
   public final ImageView ivSelectPhase;

   @NonNull
   public final ImageView ivSeparator;

   @NonNull
   public final ImageView ivSeparator1;

   @NonNull
   public final ImageView ivSeparator2;

   @NonNull
   public final LinearLayout llSelectDate;

   @NonNull
   public final LinearLayout llSelectPhase;

   @NonNull
   public final LinearLayout llTemplateTitle;

   @NonNull
   public final RelativeLayout rlTitle;

   @NonNull
   public final TextView textView;

   @NonNull
   public final TextView textView4;

   @NonNull
   public final TextView tvDate;

   @NonNull
   public final TextView tvDesc;

   @NonNull
   public final TextView tvEvents;

   @NonNull
   public final TextView tvNext;

   @NonNull
   public final TextView tvPic;

   @NonNull
   public final TextView tvSelTemplate;

   @NonNull
   public final TextView tvSelectDate;

   @NonNull
   public final TextView tvSelectPhase;

   @NonNull
   public final TextView tvSelectTemplateTitle;

   @NonNull
   public final TextView tvTitle;

   /**
    * Private, so instances come only from bind, which has already checked every argument for null.
    * The constructor itself does no checks.
    */
   private CustomerAddDecorationLogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etEvents, @NonNull EditText etLogDetail, @NonNull CustomGridView gvImages,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivSelectDate,
      @NonNull ImageView ivSelectPhase, @NonNull ImageView ivSeparator,
      @NonNull ImageView ivSeparator1, @NonNull ImageView ivSeparator2,
      @NonNull LinearLayout llSelectDate, @NonNull LinearLayout llSelectPhase,
      @NonNull LinearLayout llTemplateTitle, @NonNull RelativeLayout rlTitle,
      @NonNull TextView textView, @NonNull TextView textView4, @NonNull TextView tvDate,
      @NonNull TextView tvDesc, @NonNull TextView tvEvents, @NonNull TextView tvNext,
      @NonNull TextView tvPic, @NonNull TextView tvSelTemplate, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectPhase, @NonNull TextView tvSelectTemplateTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etEvents = etEvents;
    this.etLogDetail = etLogDetail;
    this.gvImages = gvImages;
    this.ivBlackBack = ivBlackBack;
    this.ivSelectDate = ivSelectDate;
    this.ivSelectPhase = ivSelectPhase;
    this.ivSeparator = ivSeparator;
    this.ivSeparator1 = ivSeparator1;
    this.ivSeparator2 = ivSeparator2;
    this.llSelectDate = llSelectDate;
    this.llSelectPhase = llSelectPhase;
    this.llTemplateTitle = llTemplateTitle;
    this.rlTitle = rlTitle;
    this.textView = textView;
    this.textView4 = textView4;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvEvents = tvEvents;
    this.tvNext = tvNext;
    this.tvPic = tvPic;
    this.tvSelTemplate = tvSelTemplate;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectPhase = tvSelectPhase;
    this.tvSelectTemplateTitle = tvSelectTemplateTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root each time. The narrower RelativeLayout return type still satisfies the
   * ViewBinding contract because it is a View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is attached nowhere.
   * The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static CustomerAddDecorationLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. A null parent with attachToParent true
   * makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static CustomerAddDecorationLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater builds the root's layout params
    // from the parent's type but leaves the root unattached. It also returns the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.customer_add_decoration_log, parent, false);
    // Attaching here, after inflation, means bind always receives the layout's own root. Its
    // lookups then search only the inflated tree, not the parent's other children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and whose root or descendants carry every
   * listed id, so nested children are found too.
   */
  @NonNull
  public static CustomerAddDecorationLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so on a break the value names the view that failed.
    // Later lookups are skipped. For example, if etEvents is found but etLogDetail is not, the
    // block exits with id equal to R.id.etLogDetail. Reordering the steps changes which id gets
    // reported when several are missing.
    missingId: {
      id = R.id.etEvents;
      EditText etEvents = rootView.findViewById(id);
      if (etEvents == null) {
        break missingId;
      }

      id = R.id.etLogDetail;
      EditText etLogDetail = rootView.findViewById(id);
      if (etLogDetail == null) {
        break missingId;
      }

      id = R.id.gvImages;
      CustomGridView gvImages = rootView.findViewById(id);
      if (gvImages == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivSelectDate;
      ImageView ivSelectDate = rootView.findViewById(id);
      if (ivSelectDate == null) {
        break missingId;
      }

      id = R.id.ivSelectPhase;
      ImageView ivSelectPhase = rootView.findViewById(id);
      if (ivSelectPhase == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = rootView.findViewById(id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.ivSeparator2;
      ImageView ivSeparator2 = rootView.findViewById(id);
      if (ivSeparator2 == null) {
        break missingId;
      }

      id = R.id.llSelectDate;
      LinearLayout llSelectDate = rootView.findViewById(id);
      if (llSelectDate == null) {
        break missingId;
      }

      id = R.id.llSelectPhase;
      LinearLayout llSelectPhase = rootView.findViewById(id);
      if (llSelectPhase == null) {
        break missingId;
      }

      id = R.id.llTemplateTitle;
      LinearLayout llTemplateTitle = rootView.findViewById(id);
      if (llTemplateTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEvents;
      TextView tvEvents = rootView.findViewById(id);
      if (tvEvents == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvSelTemplate;
      TextView tvSelTemplate = rootView.findViewById(id);
      if (tvSelTemplate == null) {
        break missingId;
      }

      id = R.id.tvSelectDate;
      TextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tvSelectPhase;
      TextView tvSelectPhase = rootView.findViewById(id);
      if (tvSelectPhase == null) {
        break missingId;
      }

      id = R.id.tvSelectTemplateTitle;
      TextView tvSelectTemplateTitle = rootView.findViewById(id);
      if (tvSelectTemplateTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups return non-null. The cast still throws
      // ClassCastException if the layout's root element is not a RelativeLayout.
      return new CustomerAddDecorationLogBinding((RelativeLayout) rootView, etEvents, etLogDetail,
          gvImages, ivBlackBack, ivSelectDate, ivSelectPhase, ivSeparator, ivSeparator1,
          ivSeparator2, llSelectDate, llSelectPhase, llTemplateTitle, rlTitle, textView, textView4,
          tvDate, tvDesc, tvEvents, tvNext, tvPic, tvSelTemplate, tvSelectDate, tvSelectPhase,
          tvSelectTemplateTitle, tvTitle);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message shows a readable entry such as one ending in id/etLogDetail.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by this exception rather than a null return, so callers of bind
    // never see a null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
