/*
 * Binds a ConstraintLayout root holding top and bottom fragment containers, a full-screen loading
 * overlay, and two ViewStubs, one for a toolbar and one for a layout container. bind looks up five
 * children by id in order and throws, naming the first one missing. layoutContainer is not looked
 * up at all: it is the root itself, so getRoot and layoutContainer return the same object. The
 * stubs are bound as ViewStub, so any views they inflate later are not fields of this binding.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.FullscreenLoadingOverlay;

public final class SystemMessageContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView bottomSystemMessageFragmentContainer;

  @NonNull
  public final FullscreenLoadingOverlay fullscreenLoadingOverlay;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * Holds the stub itself. Once inflated, a ViewStub is removed from the hierarchy, so this
   * reference then no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub layoutContainerStub;

  @NonNull
  public final ViewStub toolbarStub;

  @NonNull
  public final FragmentContainerView topSystemMessageFragmentContainer;

  private SystemMessageContainerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView bottomSystemMessageFragmentContainer,
      @NonNull final FullscreenLoadingOverlay fullscreenLoadingOverlay,
      @NonNull final ConstraintLayout layoutContainer,
      @NonNull final ViewStub layoutContainerStub, @NonNull final ViewStub toolbarStub,
      @NonNull final FragmentContainerView topSystemMessageFragmentContainer) {
    this.rootView = rootView;
    this.bottomSystemMessageFragmentContainer = bottomSystemMessageFragmentContainer;
    this.fullscreenLoadingOverlay = fullscreenLoadingOverlay;
    this.layoutContainer = layoutContainer;
    this.layoutContainerStub = layoutContainerStub;
    this.toolbarStub = toolbarStub;
    this.topSystemMessageFragmentContainer = topSystemMessageFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageContainerBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.bottom_system_message_fragment_container;
      final FragmentContainerView bottomSystemMessageFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (bottomSystemMessageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen_loading_overlay;
      // Typed as FullscreenLoadingOverlay, so the view under this id must be that class; any other
      // type makes the assignment throw ClassCastException.
      final FullscreenLoadingOverlay fullscreenLoadingOverlay =
          ViewBindings.findChildViewById(rootView, id);
      if (fullscreenLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.layout_container_stub;
      final ViewStub layoutContainerStub = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerStub == null) {
        break missingId;
      }

      // Taken from the root instead of by lookup, so it adds no missing-id case; a root that is
      // not a ConstraintLayout throws ClassCastException here.
      final ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.toolbar_stub;
      final ViewStub toolbarStub = ViewBindings.findChildViewById(rootView, id);
      if (toolbarStub == null) {
        break missingId;
      }

      id = R.id.top_system_message_fragment_container;
      final FragmentContainerView topSystemMessageFragmentContainer =
          ViewBindings.findChildViewById(rootView, id);
      if (topSystemMessageFragmentContainer == null) {
        break missingId;
      }

      // Repeats the cast already done for layoutContainer, so both constructor arguments are the
      // same object.
      return new SystemMessageContainerBinding((ConstraintLayout) rootView,
          bottomSystemMessageFragmentContainer, fullscreenLoadingOverlay, layoutContainer,
          layoutContainerStub, toolbarStub, topSystemMessageFragmentContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
