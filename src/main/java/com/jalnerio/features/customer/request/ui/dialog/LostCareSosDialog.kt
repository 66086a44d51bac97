package com.jalnerio.features.customer.request.ui.dialog

/*
 * First-commit lines of CareSosDialog.onViewCreated that target another version of the care SOS
 * view model (its openSaveCareScreenEvent and careSos streams; app.sos.CareSosViewModel, which
 * Koin builds, has neither). Kept out of the build.
 *
        // Each navigation event is handled once, so a configuration change does not reopen the
        // screen.
        viewModel.openSaveCareScreenEvent.observeEvent(viewLifecycleOwner) {
            navigate(it)
        }
        // The emitted value is used as a drawable resource id for the image.
        viewModel.careSos.observe(viewLifecycleOwner) {
            binding.imageView.setImageResource(it)
        }
 */
