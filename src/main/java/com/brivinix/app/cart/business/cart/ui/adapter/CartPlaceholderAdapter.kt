/*
 * Shows a fixed number of shimmer rows, three by default. The count never changes and binding does
 * nothing, so every row looks the same.
 */
package com.brivinix.app.cart.business.cart.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cart.binding.CartProductShimmerBinding

/**
 * Grey rows shown while the cart loads for the first time.
 */
class CartPlaceholderAdapter(private val count: Int = 3) : RecyclerView.Adapter<CartPlaceholderAdapter.ViewHolder>() {

    class ViewHolder(binding: CartProductShimmerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(CartProductShimmerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * There is no data to bind, because the layout alone is the placeholder.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = Unit

    override fun getItemCount() = count
}
