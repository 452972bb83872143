/*
 * Shows the VIP subscription offer and drives its purchase. initView pairs the weekly, monthly and
 * yearly rows with SubscribeHelper's sku list by position. It keeps the chosen plan in
 * SubscribeHelper.selectedIndex and redraws the highlight and price tip through showSelection. The
 * subscribe button hands the current sku id to BillingManager together with the host activity. The
 * dialog listens on the default EventBus from initView until onStop, closes itself when a VIP
 * change leaves the user VIP, and show only queues it through DialogManager.
 */
package com.calvofen.by.number.ui.subscribe

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractSubscribeBinding
import app.dialog.queue.DialogEntry
import app.dialog.queue.DialogManager
import app.paint.core.UserAssetManager
import app.subscribe.SubscribeContent
import app.time.findActivity
import billing.BillVipStateChangeEvent
import billing.BillingManager
import billing.SubscribeHelper
import oil.art.color.by.number.paint.free.game.pluzzle.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.BaseBindingDialog
import utils.EventBusUtils

/** The VIP offer: what it gives, the weekly, monthly and yearly prices, and the subscribe button. */
class SubscribeDialog(context: Context) : BaseBindingDialog<AbstractSubscribeBinding>(context) {

    override fun getLayoutId(bundle: Bundle?): Int = R.layout.layout_subscribe

    override fun initView() {
        val binding = mViewBinding
        // Row order is the sku order: positions 0, 1 and 2 of subscribeSkus price and select the
        // weekly, monthly and yearly rows, so the list needs all three positions.
        val rows = listOf(binding.weeklyLayout, binding.monthlyLayout, binding.yearlyLayout)
        rows.forEachIndexed { index, row ->
            val sku = SubscribeHelper.subscribeSkus[index]
            row.findViewById<TextView>(R.id.tv_subscribe_price).text = SubscribeHelper.priceText(sku)
            row.setOnClickListener {
                // The choice is kept on SubscribeHelper rather than in the dialog, and
                // showSelection redraws every row from that stored value.
                SubscribeHelper.selectedIndex = index
                showSelection(rows)
            }
        }
        // Draws the starting highlight and tip from whatever selectedIndex already holds, before
        // any tap.
        showSelection(rows)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = ContentAdapter(contents(context))
        binding.btnSubscribe.setOnClickListener {
            // findActivity can give null, and the tap then starts no purchase.
            val activity = findActivity(context) ?: return@setOnClickListener
            BillingManager.purchase(activity, SubscribeHelper.currentSku().skuId)
        }
        binding.closeButton.setOnClickListener { dismiss() }
        EventBusUtils.registerSafely(EventBus.getDefault(), this)
    }

    private fun showSelection(rows: List<View>) {
        // Exactly one row is selected when selectedIndex is 0 to 2; with 1, only the monthly row
        // is.
        rows.forEachIndexed { index, row -> row.isSelected = index == SubscribeHelper.selectedIndex }
        val sku = SubscribeHelper.currentSku()
        // A positive probation picks the trial tip, formatted with that length and the price; 0 or
        // less gives the period tip with the price only.
        mViewBinding.periodTip.text = if (sku.probation > 0) {
            context.getString(R.string.subscribe_probation_tip, sku.probation, SubscribeHelper.priceText(sku))
        } else {
            context.getString(R.string.subscribe_period_tip, SubscribeHelper.priceText(sku))
        }
    }

    /** Closes the offer once the purchase made the user VIP. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipStateChanged(event: BillVipStateChangeEvent) {
        // The event's contents are not read; the VIP state is rechecked, so an event that leaves
        // the user non-VIP keeps the offer open.
        if (UserAssetManager.getUserAsset().isInVip) {
            dismiss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Undoes the registration made in initView, after which VIP events no longer reach this
        // dialog.
        EventBusUtils.unregisterSubscriber(EventBus.getDefault(), this)
    }

    private class ContentAdapter(private val items: List<SubscribeContent>) : RecyclerView.Adapter<ContentAdapter.Holder>() {
        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val icon: ImageView = view.findViewById(R.id.iv_subscribe_content_icon)
            val title: TextView = view.findViewById(R.id.tv_subscribe_content_title)
            val description: TextView = view.findViewById(R.id.tv_subscribe_content_desc)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.layout_subscribe_content_item, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.icon.setImageResource(item.iconResId)
            holder.title.text = item.title
            holder.description.text = item.description
            // Visibility is set both ways because holders are reused: a title-only benefit hides
            // the description, and the next item may need it shown again.
            holder.description.visibility = if (item.description == null) View.GONE else View.VISIBLE
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private fun contents(context: Context) = listOf(
            SubscribeContent(R.drawable.ic_vip_benefit, context.getString(R.string.subscribe_benefit_no_ads), null),
            SubscribeContent(R.drawable.ic_vip_benefit, context.getString(R.string.subscribe_benefit_all_pictures), context.getString(R.string.subscribe_benefit_all_pictures_desc)),
            SubscribeContent(R.drawable.ic_vip_benefit, context.getString(R.string.subscribe_benefit_no_watermark), null),
        )

        /** Queues the offer in the popup queue. */
        @JvmStatic
        fun show(context: Context): Boolean = DialogManager.enqueue(context, DialogEntry(SubscribeDialog(context)))
    }
}
