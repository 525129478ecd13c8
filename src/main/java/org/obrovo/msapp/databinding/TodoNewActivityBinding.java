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

public final class TodoNewActivityBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout only after all thirteen lookups succeed. A
   * layout whose root is another type therefore fails there with ClassCastException rather than
   * with the missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText inputTodoContent;

  @NonNull
  public final EditText inputTodoTitle;

  @NonNull
  public final AppCompatImageView ivBlackBack;

  @NonNull
  public final ImageView ivCustomerTodoItem;

  @NonNull
  public final ImageView ivSeparator1;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayout llTodoContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContentWords;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectNotifier;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleWords;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private TodoNewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText inputTodoContent, @NonNull EditText inputTodoTitle,
      @NonNull AppCompatImageView ivBlackBack, @NonNull ImageView ivCustomerTodoItem,
      @NonNull ImageView ivSeparator1, @NonNull LinearLayout llSelectUser,
      @NonNull LinearLayout llTodoContent, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvContentWords, @NonNull TextView tvNext,
      @NonNull TextView tvSelectNotifier, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleWords) {
    this.rootView = rootView;
    this.inputTodoContent = inputTodoContent;
    this.inputTodoTitle = inputTodoTitle;
    this.ivBlackBack = ivBlackBack;
    this.ivCustomerTodoItem = ivCustomerTodoItem;
    this.ivSeparator1 = ivSeparator1;
    this.llSelectUser = llSelectUser;
    this.llTodoContent = llTodoContent;
    this.rlTitle = rlTitle;
    this.tvContentWords = tvContentWords;
    this.tvNext = tvNext;
    this.tvSelectNotifier = tvSelectNotifier;
    this.tvTitle = tvTitle;
    this.tvTitleWords = tvTitleWords;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast, and returns the
   * same view on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to be resolved
   * against, and the view is left detached.
   */
  @NonNull
  public static TodoNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build suitable layout params. It is always called with
   * attachToRoot false, so it returns the layout's own root rather than parent, which is what bind
   * needs.
   */
  @NonNull
  public static TodoNewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.todo_new_activity, parent, false);
    // Attaching here instead of through the inflater keeps root pointing at the layout root. If
    // attachToParent is true, a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoNewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup assigns id before calling findViewById, which is how the code after the block
    // reports the right name. Moving an assignment below its lookup would name the wrong view.
    missingId: {
      id = R.id.inputTodoContent;
      // findViewById is generic, so the assignment casts the result. A view with this id but
      // another type throws ClassCastException instead of breaking out.
      EditText inputTodoContent = rootView.findViewById(id);
      if (inputTodoContent == null) {
        break missingId;
      }

      id = R.id.inputTodoTitle;
      EditText inputTodoTitle = rootView.findViewById(id);
      if (inputTodoTitle == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      AppCompatImageView ivBlackBack = rootView.findViewById(id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivCustomerTodoItem;
      ImageView ivCustomerTodoItem = rootView.findViewById(id);
      if (ivCustomerTodoItem == null) {
        break missingId;
      }

      id = R.id.ivSeparator1;
      ImageView ivSeparator1 = rootView.findViewById(id);
      if (ivSeparator1 == null) {
        break missingId;
      }

      id = R.id.llSelectUser;
      LinearLayout llSelectUser = rootView.findViewById(id);
      if (llSelectUser == null) {
        break missingId;
      }

      id = R.id.llTodoContent;
      LinearLayout llTodoContent = rootView.findViewById(id);
      if (llTodoContent == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tvContentWords;
      TextView tvContentWords = rootView.findViewById(id);
      if (tvContentWords == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSelectNotifier;
      TextView tvSelectNotifier = rootView.findViewById(id);
      if (tvSelectNotifier == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleWords;
      TextView tvTitleWords = rootView.findViewById(id);
      if (tvTitleWords == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views, so the constructor receives no
      // nulls.
      return new TodoNewActivityBinding((RelativeLayout) rootView, inputTodoContent,
          inputTodoTitle, ivBlackBack, ivCustomerTodoItem, ivSeparator1, llSelectUser,
          llTodoContent, rlTitle, tvContentWords, tvNext, tvSelectNotifier, tvTitle,
          tvTitleWords);
    }
    // getResourceName turns the numeric id back into its full name; for example, an absent tvNext
    // gives a message ending in id/tvNext. If the id has no name, Resources.NotFoundException is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind, even though
    // nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
