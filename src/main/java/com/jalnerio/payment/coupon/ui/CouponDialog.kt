/*
 * Collects a coupon code in a bottom sheet. Each edit goes to setCouponCode, and the keyboard's
 * done action calls onSubmit. The view model's errorMessage sets the field's error and closes the
 * sheet on CouponSuccess, and submitEnabled turns the sheet's first button on or off. The coupon
 * modules are injected in onCreate, before onViewCreated first reads the view model.
 */
package com.jalnerio.payment.coupon.ui

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.doAfterTextChanged
import com.jalnerio.design.system.dialog.bottomsheet.SimpleBottomSheetDialogFragment
import com.jalnerio.design.system.widget.action.RevolveButtonView
import coupon.R
import databinding.DialogCouponBinding
import app.core.lazy.injectCouponModules
import kotlin.jvm.internal.q_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.coupon.BaseCouponViewModel as CouponViewModel
import app.coupon2.CouponInvalid
import app.coupon2.CouponSuccess

class CouponDialog : SimpleBottomSheetDialogFragment(false, 0.9) {

    override val viewModel: CouponViewModel by viewModel()

    override val additionalLayoutId = R.layout.dialog_coupon

    /**
     * This binds requireView(), so the first read must come after the view exists, as it does in
     * onViewCreated.
     */
    private val binding: DialogCouponBinding by lazy { DialogCouponBinding.bind(requireView()) }

    /** The sheet's first button (the view model's send), as the first commit's CouponViewProvider kind 1 takes it. */
    val submitButton: RevolveButtonView by lazy { simpleDialogBinding.buttonsLayout.getChildAt(0) as RevolveButtonView }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created lazily and is first read in onViewCreated, so these modules
        // are already loaded when Koin builds it.
        injectCouponModules()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        q_2.Q(sheetDialog, baseDialogBinding.container)

        // Any message other than CouponInvalid sets the error to null, which clears an earlier
        // error.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            binding.couponEditText.error = (message as? CouponInvalid)?.message
            // An accepted code closes the dialog, as the first commit's CouponDialogObserver (kind 0) does.
            if (message is CouponSuccess) dismiss()
        }
        viewLifecycleOwner.lifecycle.addObserver(viewModel) // Observe the ViewModel lifecycle states directly
        viewModel.submitEnabled.observe(viewLifecycleOwner) { isEnabled ->
            submitButton.isEnabled = isEnabled
        }

        val binding = binding
        binding.couponEditText.run {
            doAfterTextChanged { text ->
                viewModel.setCouponCode(text?.toString().orEmpty())
            }
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // This submits the field's current text directly instead of relying on the
                    // last setCouponCode value.
                    viewModel.onSubmit(binding.couponEditText.text?.toString().orEmpty())
                    // Returning true consumes the done action; any other action returns false and
                    // falls through to default handling.
                    true
                } else {
                    false
                }
            }
            requestFocus()
            // Show the keyboard once the field has focus
            postDelayed({
                context.getSystemService(InputMethodManager::class.java)
                    ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }, 200L)
        }
    }
}
