/*
 * A shared string callback that does nothing with its argument.
 */
package com.brivinix.app.home.viewmodel

private object NoOpStringConsumer : (String) -> Unit {
  override fun invoke(it: String) {}
}
