/*
 * Binds a ConstraintLayout with a car ImageView, left and right bar ImageViews and two vertical
 * Guidelines. inflate creates the layout detached, optionally attaches it to parent, then calls
 * bind. bind finds all five ids and throws with the resource name of the first one that is
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class TargetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carView;

  @NonNull
  public final ImageView leftBarView;

  /**
   * leftGuideline holds the view with id verticalGuideline37 and rightGuideline the one with id
   * verticalGuideline63. Only the field names, not the ids, say left and right.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView rightBarView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The parameter order (car, left bar, right bar, left guideline, right guideline) differs from
   * the field declaration order. The three ImageViews and the two Guidelines share types, so a
   * mismatched call would compile and bind the wrong views.
   */
  private TargetViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carView,
      @NonNull ImageView leftBarView, @NonNull ImageView rightBarView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline) {
    this.rootView = rootView;
    this.carView = carView;
    this.leftBarView = leftBarView;
    this.rightBarView = rightBarView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. The
   * binding's root is the newly inflated view, not parent.
   */
  @NonNull
  public static TargetViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.target_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TargetViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.targetViewCar;
      ImageView carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }

      id = R.id.targetViewLeftBar;
      ImageView leftBarView = ViewBindings.findChildViewById(rootView, id);
      if (leftBarView == null) {
        break missingId;
      }

      id = R.id.targetViewRightBar;
      ImageView rightBarView = ViewBindings.findChildViewById(rootView, id);
      if (rightBarView == null) {
        break missingId;
      }

      id = R.id.verticalGuideline37;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.verticalGuideline63;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The argument order here matches the constructor, not the order in which the fields are
      // declared.
      return new TargetViewBinding((ConstraintLayout) rootView, carView, leftBarView, rightBarView,
          leftGuideline, rightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
