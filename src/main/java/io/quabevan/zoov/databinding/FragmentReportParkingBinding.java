/*
 * Binds the parking-report screen layout to typed widget references. The inflate overloads build
 * the tree from R.layout.fragment_report_parking and pass its root to bind. bind resolves each
 * required child by id, turns the back-button and loader includes into their own bindings, and
 * then calls the constructor. The views stay owned by the inflated tree, and this object only
 * keeps final references to them. A missing id makes bind throw, naming the first absent view in
 * its lookup order, so a partly filled binding is never returned.
 */
package io.quabevan.zoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import io.quabevan.zoov.R;
import io.quabevan.zoov.view_widget.ExpandableHeightGridView;
import io.quabevan.zoov.view_widget.WindowInsetsFrameLayoutDispatch;

/**
 * Binding class for the fragment_report_parking.xml layout.
 */
public final class FragmentReportParkingBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns; bind obtains it by a cast, so the layout's
     * top element must be a WindowInsetsFrameLayoutDispatch.
     */
    @NonNull
    public final WindowInsetsFrameLayoutDispatch rootView;

    @NonNull
    public final AppCompatTextView addPhotoTextView;

    /**
     * Held as the included sub-layout's binding, not as a View; the back button's inner widgets
     * are reached through it.
     */
    @NonNull
    public final ButtonBackR27Binding backButton;

    @NonNull
    public final AppCompatImageView bikeIcon;

    @NonNull
    public final ConstraintLayout bikeIdContainer;

    @NonNull
    public final AppCompatTextView bikeIdTextView;

    @NonNull
    public final AppCompatEditText commentEditText;

    @NonNull
    public final ExpandableHeightGridView damagePartGridView;

    @NonNull
    public final AppCompatTextView parkingBikeTextView;

    /**
     * Binding for the included full-screen loader, built by bind from the view carrying the
     * reportParkingLayoutLoader id.
     */
    @NonNull
    public final IncludeLoaderFullscreenDarkBinding reportParkingLayoutLoader;

    @NonNull
    public final RecyclerView reportParkingRecyclerViewImage;

    /**
     * Refers to the same object as rootView, since bind sets it by casting the root rather than by
     * an id lookup.
     */
    @NonNull
    public final WindowInsetsFrameLayoutDispatch reportParkingRoot;

    @NonNull
    public final AppCompatTextView reportParkingTextViewAddPhotoIndicator;

    @NonNull
    public final TextView reportParkingTextViewError;

    @NonNull
    public final AppCompatImageView scanIcon;

    @NonNull
    public final AppCompatTextView selectDamagePartIndicator;

    @NonNull
    public final AppCompatTextView selectDamageTextView;

    @NonNull
    public final MaterialButton sendButton;

    /**
     * Stores each argument unchanged and checks nothing for null; the non-null guarantee comes
     * from bind having found every view first.
     */
    public FragmentReportParkingBinding(
            @NonNull WindowInsetsFrameLayoutDispatch rootView,
            @NonNull AppCompatTextView addPhotoTextView,
            @NonNull ButtonBackR27Binding backButton,
            @NonNull AppCompatImageView bikeIcon, @NonNull ConstraintLayout bikeIdContainer,
            @NonNull AppCompatTextView bikeIdTextView,
            @NonNull AppCompatEditText commentEditText,
            @NonNull ExpandableHeightGridView damagePartGridView,
            @NonNull AppCompatTextView parkingBikeTextView,
            @NonNull IncludeLoaderFullscreenDarkBinding reportParkingLayoutLoader,
            @NonNull RecyclerView reportParkingRecyclerViewImage,
            @NonNull WindowInsetsFrameLayoutDispatch reportParkingRoot,
            @NonNull AppCompatTextView reportParkingTextViewAddPhotoIndicator,
            @NonNull TextView reportParkingTextViewError, @NonNull AppCompatImageView scanIcon,
            @NonNull AppCompatTextView selectDamagePartIndicator,
            @NonNull AppCompatTextView selectDamageTextView,
            @NonNull MaterialButton sendButton) {
        this.rootView = rootView;
        this.addPhotoTextView = addPhotoTextView;
        this.backButton = backButton;
        this.bikeIcon = bikeIcon;
        this.bikeIdContainer = bikeIdContainer;
        this.bikeIdTextView = bikeIdTextView;
        this.commentEditText = commentEditText;
        this.damagePartGridView = damagePartGridView;
        this.parkingBikeTextView = parkingBikeTextView;
        this.reportParkingLayoutLoader = reportParkingLayoutLoader;
        this.reportParkingRecyclerViewImage = reportParkingRecyclerViewImage;
        this.reportParkingRoot = reportParkingRoot;
        this.reportParkingTextViewAddPhotoIndicator = reportParkingTextViewAddPhotoIndicator;
        this.reportParkingTextViewError = reportParkingTextViewError;
        this.scanIcon = scanIcon;
        this.selectDamagePartIndicator = selectDamagePartIndicator;
        this.selectDamageTextView = selectDamageTextView;
        this.sendButton = sendButton;
    }

    /**
     * Typed as WindowInsetsFrameLayoutDispatch so callers can use the root's own methods without
     * casting.
     */
    @Override
    @NonNull
    public WindowInsetsFrameLayoutDispatch getRoot() {
        return rootView;
    }

    /**
     * With a null parent and no attach, the inflated root gets no layout parameters from a
     * container.
     */
    @NonNull
    public static FragmentReportParkingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReportParkingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, which bind needs, while
        // the parent only supplies layout parameters. Attaching happens separately, and
        // attachToParent true cannot work with a null parent.
        View root = inflater.inflate(R.layout.fragment_report_parking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required views one after another, writing each resource id into id before its
     * lookup. The first null result breaks out of the labelled block with id still naming that
     * view, and control falls to the exception; the block returns only when every lookup succeeds.
     * The casts of rootView throw ClassCastException if the root is of another type.
     */
    @NonNull
    public static FragmentReportParkingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.addPhotoTextView;
            AppCompatTextView addPhotoTextView = rootView.findViewById(id);
            if (addPhotoTextView == null) {
                break missingId;
            }

            id = R.id.backButton;
            // Found as a plain View first so that its absence is reported under its own id; only
            // then is it wrapped by ButtonBackR27Binding.bind.
            View _backButton = rootView.findViewById(id);
            if (_backButton == null) {
                break missingId;
            }
            ButtonBackR27Binding _backButton_binding = ButtonBackR27Binding.bind(_backButton);

            id = R.id.bikeIcon;
            AppCompatImageView bikeIcon = rootView.findViewById(id);
            if (bikeIcon == null) {
                break missingId;
            }

            id = R.id.bikeIdContainer;
            ConstraintLayout bikeIdContainer = rootView.findViewById(id);
            if (bikeIdContainer == null) {
                break missingId;
            }

            id = R.id.bikeIdTextView;
            AppCompatTextView bikeIdTextView = rootView.findViewById(id);
            if (bikeIdTextView == null) {
                break missingId;
            }

            id = R.id.commentEditText;
            AppCompatEditText commentEditText = rootView.findViewById(id);
            if (commentEditText == null) {
                break missingId;
            }

            id = R.id.damagePartGridView;
            ExpandableHeightGridView damagePartGridView = rootView.findViewById(id);
            if (damagePartGridView == null) {
                break missingId;
            }

            id = R.id.parkingBikeTextView;
            AppCompatTextView parkingBikeTextView = rootView.findViewById(id);
            if (parkingBikeTextView == null) {
                break missingId;
            }

            id = R.id.reportParkingLayoutLoader;
            View _reportParkingLayoutLoader = rootView.findViewById(id);
            if (_reportParkingLayoutLoader == null) {
                break missingId;
            }
            IncludeLoaderFullscreenDarkBinding _reportParkingLayoutLoader_binding = IncludeLoaderFullscreenDarkBinding.bind(_reportParkingLayoutLoader);

            id = R.id.reportParkingRecyclerViewImage;
            RecyclerView reportParkingRecyclerViewImage = rootView.findViewById(id);
            if (reportParkingRecyclerViewImage == null) {
                break missingId;
            }

            // No lookup and no id assignment happen here, because the root itself plays this role;
            // id keeps its previous value until the next lookup sets it.
            WindowInsetsFrameLayoutDispatch reportParkingRoot = (WindowInsetsFrameLayoutDispatch) rootView;

            id = R.id.reportParkingTextViewAddPhotoIndicator;
            AppCompatTextView reportParkingTextViewAddPhotoIndicator = rootView.findViewById(id);
            if (reportParkingTextViewAddPhotoIndicator == null) {
                break missingId;
            }

            id = R.id.reportParkingTextViewError;
            TextView reportParkingTextViewError = rootView.findViewById(id);
            if (reportParkingTextViewError == null) {
                break missingId;
            }

            id = R.id.scanIcon;
            AppCompatImageView scanIcon = rootView.findViewById(id);
            if (scanIcon == null) {
                break missingId;
            }

            id = R.id.selectDamagePartIndicator;
            AppCompatTextView selectDamagePartIndicator = rootView.findViewById(id);
            if (selectDamagePartIndicator == null) {
                break missingId;
            }

            id = R.id.selectDamageTextView;
            AppCompatTextView selectDamageTextView = rootView.findViewById(id);
            if (selectDamageTextView == null) {
                break missingId;
            }

            id = R.id.sendButton;
            MaterialButton sendButton = rootView.findViewById(id);
            if (sendButton == null) {
                break missingId;
            }

            // Arguments are positional, and many share the type AppCompatTextView, so their order
            // must track the constructor's parameter list; a swap compiles but binds the wrong
            // widget.
            return new FragmentReportParkingBinding((WindowInsetsFrameLayoutDispatch) rootView,
                    addPhotoTextView, _backButton_binding, bikeIcon, bikeIdContainer, bikeIdTextView, commentEditText, damagePartGridView, parkingBikeTextView, _reportParkingLayoutLoader_binding, reportParkingRecyclerViewImage, reportParkingRoot, reportParkingTextViewAddPhotoIndicator, reportParkingTextViewError, scanIcon, selectDamagePartIndicator, selectDamageTextView, sendButton);
        }
        // The name has the form package:type/entry, e.g. "io.quabevan.zoov:id/scanIcon".
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break. For example, if commentEditText and sendButton are both
        // absent, the message names commentEditText, because it is looked up first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
