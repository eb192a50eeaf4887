/*
 * Collects a report's bike, selected tags, photos and comment, and decides whether the report may
 * be sent. onReportDataChanged must run on each selection change so that tags mirrors the selected
 * items that isValid checks. isValid also recomputes isOtherProblem as a side effect.
 */
package io.quabevan.zoov.model.support

import com.mapbox.geojson.Point
import io.quabevan.zoov.R
import io.quabevan.zoov.model.trip.Rate
import pl.aprilapps.easyphotopicker.MediaFile
import java.io.File

class ReportForm {
    var tripId:String? = null
    var areaId:String? = null
    var bikeId: Int = 0
    var rate: Rate? = null
    var location: Point? = null
    var isCritical: Boolean = false
    var isOtherProblem: Boolean = false
    var items = mutableListOf<ReportItem>()
    var tags: ArrayList<String> = arrayListOf()
    var images = mutableListOf<File>()
    var causeTag:String? = null
    var comment: String = ""
    var requireComment: Boolean = true
    fun addImages(imageFiles: Array<MediaFile>) {
        for (file in imageFiles)
            images.add(file.file)
    }

    fun containsPhoto(): Boolean = images.isNotEmpty()

    fun hasTags(): Boolean {
        return tags.isNotEmpty()
    }

    /**
     * Fails when bikeId is 0, when no tag is chosen, or when a critical report has no photo; these
     * early returns leave isOtherProblem unchanged. Otherwise it refreshes isOtherProblem and
     * fails only if requireComment is true and the comment is blank.
     */
    fun isValid(): Boolean {
        if (bikeId == 0 || !this.hasTags())
            return false
        if (needsPhoto() && !containsPhoto())
            return false
        // Flag the form when one of the "other" items is selected
        isOtherProblem = false
        items.forEach { item ->
            if (item.isSelected
                && (item.nameId == R.string.report_issue_other
                        || item.nameId == R.string.report_parking_other)
            )
                isOtherProblem = true
        }
        return !(needsComment() && comment.isBlank())
    }

    fun needsComment():Boolean{
        return requireComment
    }

    fun needsPhoto():Boolean{
        return isCritical
    }

    /**
     * Adopts the given list as items and rebuilds tags from the selected items, in list order.
     */
    fun onReportDataChanged(data: MutableList<ReportItem>) {
        items = data
        tags.clear()
        for (item in data) {
            if (item.isSelected)
                tags.add(item.tag)
        }
    }
}
