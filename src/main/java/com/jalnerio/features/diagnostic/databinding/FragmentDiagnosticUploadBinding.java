package com.jalnerio.features.diagnostic.databinding;

import android.view.View;
import android.widget.ViewAnimator;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import bindings.ErrorBinding;

/**
 * The upload screen's views, as DiagnosticUploadBindingAdapter binds them: the root animator
 * (child 0 the progress, child 1 the error view), which is also the viewAnimator field.
 */
public final class FragmentDiagnosticUploadBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ErrorBinding errorView;

  @NonNull
  public final ViewAnimator viewAnimator;

  public FragmentDiagnosticUploadBinding(@NonNull ViewAnimator rootView,
      @NonNull ErrorBinding errorView, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
