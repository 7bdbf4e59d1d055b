package com.brivinix.app.discovery.business.localwarehouse.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras from the given producer, falling back to the activity's defaults.
 */
class ViewModelExtrasProvider(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val activity: ComponentActivity
) : () -> CreationExtras {
  /**
   * A null result from the producer, or having no producer at all, falls back to the activity's
   * default extras, so this never returns null.
   */
  override fun invoke(): CreationExtras {
    val extras = extrasProducer?.invoke()
    return if (extras != null) {
      extras
    } else {
      activity.defaultViewModelCreationExtras
    }
  }
}
