/*
 * Holds two support-screen helpers: one opens the phone dialer with a number filled in, and the
 * other builds the fixed menu of bike parts a user can report as damaged. Both live in a companion
 * object and keep no state between calls.
 */
package io.quabevan.zoov.utils.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import io.quabevan.zoov.R
import io.quabevan.zoov.model.support.ReportItem

class ReportUtils {
    companion object  {
        /**
         * ACTION_DIAL only opens the dialer with the number filled in, so the user still has to
         * place the call. The number is put after "tel:" exactly as passed, without checking or
         * encoding it.
         */
        fun dialPhoneNumber(context:Context, phoneNumber: String) {
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            context.startActivity(intent)
        }

        @JvmStatic
        fun getReportDamageList() : ArrayList<ReportItem> {
            val reportDamageList = ArrayList<ReportItem>()
            // Each item takes a label string, an icon drawable, a key string and false. The false
            // is the same for all 20 items.
            reportDamageList.add(ReportItem(R.string.report_issue_handlebar, R.drawable.icon_support_handle, "handlebar",false))
            reportDamageList.add(ReportItem(R.string.report_issue_brake, R.drawable.icon_support_brake, "brake",false))
            reportDamageList.add(ReportItem(R.string.report_issue_ring, R.drawable.icon_support_ring, "ring",false))
            reportDamageList.add(ReportItem(R.string.report_issue_basket, R.drawable.icon_support_basket, "basket",false))
            reportDamageList.add(ReportItem(R.string.report_issue_light, R.drawable.icon_support_headlight, "light",false))
            reportDamageList.add(ReportItem(R.string.report_issue_frame, R.drawable.icon_support_frame, "frame",false))
            reportDamageList.add(ReportItem(R.string.report_issue_wheel, R.drawable.icon_support_wheel, "wheel",false))
            reportDamageList.add(ReportItem(R.string.report_issue_mudguard, R.drawable.icon_support_mudguard, "mudguard",false))
            reportDamageList.add(ReportItem(R.string.report_issue_crankset, R.drawable.icon_support_crankset, "crankset",false))
            reportDamageList.add(ReportItem(R.string.report_issue_chain, R.drawable.icon_support_chain, "chain",false))
            reportDamageList.add(ReportItem(R.string.report_issue_saddle, R.drawable.icon_support_saddle, "saddle",false))
            reportDamageList.add(ReportItem(R.string.report_issue_kickstand, R.drawable.icon_support_crutch, "kickstand",false))
            reportDamageList.add(ReportItem(R.string.report_issue_stacking, R.drawable.icon_support_attach, "stacking",false))
            reportDamageList.add(ReportItem(R.string.report_issue_smartphone_holder, R.drawable.icon_support_smartphone, "smartphone_holder",false))
            reportDamageList.add(ReportItem(R.string.report_issue_qr_code, R.drawable.icon_support_qrcode, "qr_code",false))
            reportDamageList.add(ReportItem(R.string.report_issue_assistance, R.drawable.icon_support_assist, "assistance",false))
            reportDamageList.add(ReportItem(R.string.report_issue_connection, R.drawable.icon_support_bt, "connection",false))
            reportDamageList.add(ReportItem(R.string.report_issue_localization, R.drawable.icon_support_localization, "localization",false))
            // The key "navigation" does not match the gps names of its label and icon, so keys
            // cannot be taken from the resource names.
            reportDamageList.add(ReportItem(R.string.report_issue_gps, R.drawable.icon_support_gps, "navigation",false))
            reportDamageList.add(ReportItem(R.string.report_issue_other, R.drawable.icon_support_more, "other",false))
            return reportDamageList
        }
    }
}
