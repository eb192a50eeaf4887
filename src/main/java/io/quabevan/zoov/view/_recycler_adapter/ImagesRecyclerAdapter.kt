/*
 * Shows a list of image files in a RecyclerView, followed by one trailing "add" tile. getItemCount
 * reports one row more than there are files. onBindViewHolder uses getOrNull, so the index one
 * past the end yields null and becomes the add tile. Taps go to the optional listener: the add
 * tile calls onAddImageClicked, and a photo calls onRemoveImageClicked with its position.
 */
package io.quabevan.zoov.view._recycler_adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import io.quabevan.zoov.R
import io.quabevan.zoov.utils.log.ZoovLog

import java.io.File

/**
 * To show images list ("Add images" and pictures)
 */
open class ImagesRecyclerAdapter(private val images: List<File>) :
    RecyclerView.Adapter<ImagesRecyclerAdapter.ViewHolder>() {

    interface ImagesRecyclerAdapterListener {
        fun onAddImageClicked()
        fun onRemoveImageClicked(position: Int)
    }

    var listener: ImagesRecyclerAdapterListener? = null

    final override fun getItemCount(): Int {
        // Add 1 because of the "Add images" item
        return images.size + 1
    }

    final override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With two files, positions 0 and 1 get photos and position 2 gets null, which is the add
        // tile.
        val image = images.getOrNull(position)

        image?.let {
            // The file is decoded again on every bind; this adapter keeps no cached bitmap.
            val bitmap = BitmapFactory.decodeFile(image.absolutePath)
            holder.imageView.setImageBitmap(bitmap)
        } ?: holder.imageView.setImageResource(R.drawable.ic_add_picture)

        // The click listener is replaced on every bind, so the captured image and position always
        // match the row's current content. If listener is null, a tap only logs.
        holder.imageView.setOnClickListener {
            ZoovLog.UI.i("Emergency end trip: photo list clicked")
            if (image == null) {
                listener?.onAddImageClicked()
            } else {
                // This is the position captured when the row was bound.
                listener?.onRemoveImageClicked(position)
            }
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_images, parent, false)

        return ViewHolder(itemView)
    }

    class ViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        /**
         * A single image view serves both the photo rows and the add tile.
         */
        val imageView: ImageView = rowView.findViewById(R.id.images_list_imageView)
    }
}
