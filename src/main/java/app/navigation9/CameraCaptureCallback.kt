/*
 * Turns one CameraCaptureFragment and a kind number into a one-argument callback, and each kind is
 * a separate handler. Kind 0 passes a camera error to the view model. Kind 1 switches between the
 * camera preview and the overlay when a loading event arrives. Kind 2 copies the overlay texts,
 * and any other kind builds the fragment's FrameBinding from its inflated layout.
 * CameraCaptureProvider kind 3 gives kind 0 to the CameraController as its errors callback. Every
 * branch but the last returns Unit; the last returns the binding or throws.
 */
package app.navigation9

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import bindings.FrameBinding
import app.camera.CameraController
import app.camera.CameraFacing
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.diagnostic.tests.testsuites.camera.ui.CameraCaptureFragment
import ui.binding.WebViewBinding
import app.ui.binding.BuybackKycRowBinding
import app.diagnostic3.IdRes
import app.diagnostic.camera.CameraCaptureTask as FlagRunnable // the R8 runnable group; its kind 3 is this fragment's test-in-progress flag
import diagnostic.ui.DeclarableUi
import event.SingleUseEvent
import androidx.viewbinding.ViewBindings as Views

/** Callbacks for CameraCaptureFragment. */
class CameraCaptureCallback(private val fragment: CameraCaptureFragment, private val kind: Int) :
    (Any?) -> Any? {
  override fun invoke(it: Any?): Any? {
    val fragment = fragment
    when (kind) {
      0 -> {
        // Camera error
        val err = it as Throwable
        val companion = CameraCaptureFragment.Companion
        // The cast above throws ClassCastException for anything but a Throwable; a valid error is
        // handed to the view model's onError and nothing else is done with it here.
        fragment.viewModel.onError(err)
        return Unit
      }
      1 -> {
        // Switches between the camera preview and the quality overlay; loadingState holds
        // SingleUseEvent<Boolean> (the view model's init, onRetry and showCapturedPhoto set it).
        val showOverlay = (it as SingleUseEvent<*>).content as Boolean
        val companion = CameraCaptureFragment.Companion
        // When the event holds true, the preview container is shown, the overlay hidden and the
        // camera started for the fragment's facing. False does the reverse and stops the camera,
        // so the camera state follows whichever pane is visible.
        if (showOverlay) {
          (fragment.binding.content.root as FrameLayout).setVisibility(View.VISIBLE)
          (fragment.binding.overlay.container as ConstraintLayout).setVisibility(View.GONE)
          val controller = fragment.cameraControllerDelegate.value as CameraController
          val cameraId = fragment.cameraIdDelegate.value as CameraFacing
          controller.startCamera(cameraId)
        } else {
          (fragment.binding.content.root as FrameLayout).setVisibility(View.GONE)
          (fragment.binding.overlay.container as ConstraintLayout).setVisibility(View.VISIBLE)
          val controller = fragment.cameraControllerDelegate.value as CameraController
          controller.stopCamera()
        }
        val captureBtn = fragment.binding.content.iconView
        // The capture button follows the same flag: it is visible with the preview and gone with
        // the overlay.
        captureBtn.setVisibility(if (showOverlay) View.VISIBLE else View.GONE)
        // Posting to the root view runs the flag update later on the UI thread, after this
        // callback has returned; it carries the same boolean.
        fragment.binding.rootView.post(FlagRunnable(fragment, showOverlay, 3))
        return Unit
      }
      2 -> {
        // Overlay texts
        val data = it as DeclarableUi
        val companion = CameraCaptureFragment.Companion
        // Texts go by binding field: title into subtitleView, description into iconView, the
        // positive button title into titleView and the negative one into statusView.
        // CameraCaptureProvider kind 1 lists these same four views.
        val overlay = fragment.binding.overlay
        (overlay.subtitleView as TextView).setText(data.title)
        (overlay.iconView as TextView).setText(data.description)
        (overlay.titleView as RevolveButtonView).text = data.positiveBtnTitle
        (overlay.statusView as RevolveButtonView).text = data.negativeBtnTitle
        return Unit
      }
      else -> {
        // Binds the camera test layout
        val view = it as View
        val companion = CameraCaptureFragment.Companion
        // requireViewById throws IllegalArgumentException if the fragment's view lacks the test
        // layout, so only the nested child lookups below reach the NullPointerException paths.
        val rootView = ViewCompat.requireViewById<View>(fragment.requireView(), IdRes.cameraTestLayout)
        // Each ...MissingId variable is set to the id about to be looked up, so the lookup that
        // returns null is the one whose id is named when its branch falls through to a throw.
        var rootMissingId = IdRes.cameraCaptureView
        val captureView = Views.findChildViewById<View>(rootView, rootMissingId)
        if (captureView != null) {
          var captureMissingId = IdRes.cameraBtn
          val cameraBtn = Views.findChildViewById(captureView, captureMissingId) as ImageButton?
          if (cameraBtn != null) {
            captureMissingId = IdRes.cameraFlashAnimationView
            val flashView = Views.findChildViewById<View>(captureView, captureMissingId)
            if (flashView != null) {
              captureMissingId = IdRes.cameraView
              // For example, if the capture button and flash view are found but the preview is
              // not, captureMissingId still holds cameraView when control reaches the throw after
              // the capture block.
              val preview = Views.findChildViewById(captureView, captureMissingId) as PreviewView?
              if (preview != null) {
                // The capture binding is built only once all three of its children are found; its
                // readers take titleView as the flash view, iconView as the capture button and
                // contentView as the preview (CameraCaptureProvider kinds 3 and 4, kind 1 here).
                val camera6 =
                    WebViewBinding(captureView as FrameLayout, flashView, cameraBtn, preview, 8)
                // The quality container is searched only after the whole capture binding exists.
                // rootMissingId is reassigned so that a missing container is reported as
                // cameraQualityView, not cameraCaptureView.
                rootMissingId = IdRes.cameraQualityView
                val qualityView = Views.findChildViewById<View>(rootView, rootMissingId)
                if (qualityView != null) {
                  // The quality children are checked in this order: photo image, description,
                  // negative button, positive button, title. The first one missing is the one
                  // reported.
                  var qualityMissingId = IdRes.cameraPhotoImg
                  val photoImg = Views.findChildViewById(qualityView, qualityMissingId) as ImageView?
                  if (photoImg != null) {
                    qualityMissingId = IdRes.descriptionLbl
                    val descriptionLbl =
                        Views.findChildViewById(qualityView, qualityMissingId) as TextView?
                    if (descriptionLbl != null) {
                      qualityMissingId = IdRes.negativeBtn
                      val negativeBtn =
                          Views.findChildViewById(qualityView, qualityMissingId) as RevolveButtonView?
                      if (negativeBtn != null) {
                        qualityMissingId = IdRes.positiveBtn
                        val positiveBtn =
                            Views.findChildViewById(qualityView, qualityMissingId) as RevolveButtonView?
                        if (positiveBtn != null) {
                          qualityMissingId = IdRes.titleLbl
                          val titleLbl =
                              Views.findChildViewById(qualityView, qualityMissingId) as TextView?
                          if (titleLbl != null) {
                            val binding1 =
                                BuybackKycRowBinding(
                                    qualityView as ConstraintLayout,
                                    photoImg,
                                    descriptionLbl,
                                    negativeBtn,
                                    positiveBtn,
                                    titleLbl,
                                    5,
                                )
                            // The root must be a FrameLayout, the capture container a FrameLayout
                            // and the quality container a ConstraintLayout, or the casts above
                            // throw ClassCastException.
                            return FrameBinding(rootView as FrameLayout, camera6, binding1)
                          }
                        }
                      }
                    }
                  }
                  // This is reached when any quality child is missing, and qualityMissingId names
                  // the first one not found.
                  val resourceName = qualityView.resources.getResourceName(qualityMissingId)
                  throw NullPointerException("Missing required view with ID: " + resourceName)
                }
                // This is reached when the quality container itself is missing.
                val resourceName = rootView.resources.getResourceName(rootMissingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
              }
            }
          }
          // This is reached when the capture button, the flash view or the preview is missing.
          val resourceName = captureView.resources.getResourceName(captureMissingId)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // This is reached when the capture container is missing; rootMissingId still holds
        // cameraCaptureView here.
        val resourceName = rootView.resources.getResourceName(rootMissingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
    }
  }
}
