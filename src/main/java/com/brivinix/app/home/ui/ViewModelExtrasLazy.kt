/*
 * Supplies CreationExtras for creating a ViewModel. It returns the caller's producer result when a
 * producer is given, and otherwise the activity's defaultViewModelCreationExtras.
 */
package com.brivinix.app.home.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasLazy(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
