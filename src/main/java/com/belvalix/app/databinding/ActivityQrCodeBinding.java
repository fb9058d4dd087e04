/*
 * Binds the twenty-three required children of the activity_qr_code layout to final fields. These
 * include two toggle groups, five buttons, two discrete seek bars, a text input field with its
 * layout, six cards, three text views, a toolbar, an extended floating action button and a
 * SmartRefreshLayout. inflate builds the view tree and hands it to bind, which checks each id in
 * turn and calls the private constructor only once all are found. Any miss ends bind with a
 * NullPointerException whose message ends with the resource name of the first absent view.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityQrCodeBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, returned by getRoot. It is private so only that typed
     * accessor exposes it.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Fields are declared in the same order as bind checks their ids. Names that begin with an
     * upper-case letter keep the id's spelling, as here.
     */
    @NonNull
    public final MaterialButton QrcodeButtonGroupB1;

    @NonNull
    public final MaterialButton QrcodeButtonGroupB2;

    @NonNull
    public final MaterialButton b1;

    @NonNull
    public final MaterialButton b2;

    @NonNull
    public final MaterialCardView bj;

    @NonNull
    public final MaterialCardView bj1;

    @NonNull
    public final MaterialCardView cardSeekbar2;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final MaterialCardView logoCard;

    @NonNull
    public final MaterialCardView qj;

    @NonNull
    public final MaterialCardView qj1;

    /**
     * View with the id root, placed somewhere under rootView. getRoot returns the
     * CoordinatorLayout instead.
     */
    @NonNull
    public final SmartRefreshLayout root;

    @NonNull
    public final DiscreteSeekBar seekbar1;

    @NonNull
    public final DiscreteSeekBar seekbar2;

    /**
     * This is a separate lookup from textInputLayout. bind requires both ids, so removing either
     * from the layout makes binding fail.
     */
    @NonNull
    public final TextInputEditText textInputEditText;

    @NonNull
    public final TextInputLayout textInputLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView1;

    /**
     * Toggle group with the id toggle. toggleQrcodeButtonGroup below maps to the id
     * toggle_QrcodeButtonGroup, whose underscore is dropped in the field name.
     */
    @NonNull
    public final MaterialButtonToggleGroup toggle;

    @NonNull
    public final MaterialButtonToggleGroup toggleQrcodeButtonGroup;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tplj;

    @NonNull
    public final MaterialButton xztp;

    /**
     * Takes twenty-four parameters: rootView first, then the children in declaration order. bind
     * passes them positionally, so adding a view means updating the field, this list and the call
     * in bind together.
     */
    private ActivityQrCodeBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton QrcodeButtonGroupB1,
            @NonNull MaterialButton QrcodeButtonGroupB2, @NonNull MaterialButton b1, @NonNull MaterialButton b2,
            @NonNull MaterialCardView bj, @NonNull MaterialCardView bj1, @NonNull MaterialCardView cardSeekbar2,
            @NonNull ExtendedFloatingActionButton fab, @NonNull MaterialCardView logoCard, @NonNull MaterialCardView qj,
            @NonNull MaterialCardView qj1, @NonNull SmartRefreshLayout root, @NonNull DiscreteSeekBar seekbar1,
            @NonNull DiscreteSeekBar seekbar2, @NonNull TextInputEditText textInputEditText,
            @NonNull TextInputLayout textInputLayout, @NonNull TextView textView, @NonNull TextView textView1,
            @NonNull MaterialButtonToggleGroup toggle, @NonNull MaterialButtonToggleGroup toggleQrcodeButtonGroup,
            @NonNull Toolbar toolbar, @NonNull TextView tplj, @NonNull MaterialButton xztp) {
        this.rootView = rootView;
        this.QrcodeButtonGroupB1 = QrcodeButtonGroupB1;
        this.QrcodeButtonGroupB2 = QrcodeButtonGroupB2;
        this.b1 = b1;
        this.b2 = b2;
        this.bj = bj;
        this.bj1 = bj1;
        this.cardSeekbar2 = cardSeekbar2;
        this.fab = fab;
        this.logoCard = logoCard;
        this.qj = qj;
        this.qj1 = qj1;
        this.root = root;
        this.seekbar1 = seekbar1;
        this.seekbar2 = seekbar2;
        this.textInputEditText = textInputEditText;
        this.textInputLayout = textInputLayout;
        this.textView = textView;
        this.textView1 = textView1;
        this.toggle = toggle;
        this.toggleQrcodeButtonGroup = toggleQrcodeButtonGroup;
        this.toolbar = toolbar;
        this.tplj = tplj;
        this.xztp = xztp;
    }

    /**
     * Returns the view bind received, already cast to CoordinatorLayout, without any lookup.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is unattached and its root gets no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from attaching, while the parent still supplies layout params.
        // addView below attaches instead, and throws NullPointerException if attachToParent is
        // true with a null parent.
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step sets id before searching, so when control breaks out, id names exactly the
        // view that failed. Views later in the list are not looked up at all.
        missingId: {
            id = R.id.QrcodeButtonGroupB1;
            MaterialButton QrcodeButtonGroupB1 = ViewBindings.findChildViewById(rootView, id);
            if (QrcodeButtonGroupB1 == null) {
                break missingId;
            }

            id = R.id.QrcodeButtonGroupB2;
            MaterialButton QrcodeButtonGroupB2 = ViewBindings.findChildViewById(rootView, id);
            if (QrcodeButtonGroupB2 == null) {
                break missingId;
            }

            id = R.id.b1;
            MaterialButton b1 = ViewBindings.findChildViewById(rootView, id);
            if (b1 == null) {
                break missingId;
            }

            id = R.id.b2;
            MaterialButton b2 = ViewBindings.findChildViewById(rootView, id);
            if (b2 == null) {
                break missingId;
            }

            id = R.id.bj;
            MaterialCardView bj = ViewBindings.findChildViewById(rootView, id);
            if (bj == null) {
                break missingId;
            }

            id = R.id.bj1;
            MaterialCardView bj1 = ViewBindings.findChildViewById(rootView, id);
            if (bj1 == null) {
                break missingId;
            }

            // The id card_seekbar2 is bound to the field cardSeekbar2, and logo_card below
            // likewise becomes logoCard.
            id = R.id.card_seekbar2;
            MaterialCardView cardSeekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (cardSeekbar2 == null) {
                break missingId;
            }

            // The field type is ExtendedFloatingActionButton, so a view of an unrelated button
            // class under this id fails the cast on assignment.
            id = R.id.fab;
            ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
            if (fab == null) {
                break missingId;
            }

            id = R.id.logo_card;
            MaterialCardView logoCard = ViewBindings.findChildViewById(rootView, id);
            if (logoCard == null) {
                break missingId;
            }

            id = R.id.qj;
            MaterialCardView qj = ViewBindings.findChildViewById(rootView, id);
            if (qj == null) {
                break missingId;
            }

            id = R.id.qj1;
            MaterialCardView qj1 = ViewBindings.findChildViewById(rootView, id);
            if (qj1 == null) {
                break missingId;
            }

            id = R.id.root;
            SmartRefreshLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            // The result is cast to DiscreteSeekBar on assignment, so a view of another class
            // under this id throws ClassCastException rather than reaching the null check.
            id = R.id.seekbar1;
            DiscreteSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar1 == null) {
                break missingId;
            }

            id = R.id.seekbar2;
            DiscreteSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
            if (seekbar2 == null) {
                break missingId;
            }

            id = R.id.textInputEditText;
            TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (textInputEditText == null) {
                break missingId;
            }

            id = R.id.textInputLayout;
            TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.toggle;
            MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toggle_QrcodeButtonGroup;
            MaterialButtonToggleGroup toggleQrcodeButtonGroup = ViewBindings.findChildViewById(rootView, id);
            if (toggleQrcodeButtonGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // tplj and xztp are the last two checks, so either is reported only when every earlier
            // view was found.
            id = R.id.tplj;
            TextView tplj = ViewBindings.findChildViewById(rootView, id);
            if (tplj == null) {
                break missingId;
            }

            id = R.id.xztp;
            MaterialButton xztp = ViewBindings.findChildViewById(rootView, id);
            if (xztp == null) {
                break missingId;
            }

            // The argument order must follow the constructor's parameter list. Several neighbours
            // share a type, so a swap would still compile but bind views to the wrong fields. The
            // cast throws ClassCastException if the root is not a CoordinatorLayout.
            return new ActivityQrCodeBinding((CoordinatorLayout) rootView, QrcodeButtonGroupB1, QrcodeButtonGroupB2,
                    b1, b2, bj, bj1, cardSeekbar2, fab, logoCard, qj, qj1,
                    root, seekbar1, seekbar2, textInputEditText, textInputLayout, textView, textView1, toggle,
                    toggleQrcodeButtonGroup, toolbar, tplj, xztp);
        }
        // Only a break reaches here. getResourceName turns id into the package:type/name string
        // appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
