/*
 * Collects typed references to the views of the activity_random layout: a radio group with five
 * radio buttons, two buttons, a seek bar, two text input pairs, a RecyclerView, a toolbar and a
 * refresh layout. Every path to an instance goes through bind. The inflate methods create the
 * layout and pass its root to bind, which resolves sixteen children by id in a fixed order and
 * either returns a binding with all of them or throws, naming the first one that was not found.
 * The binding holds no state beyond these final references and takes no part in how the views
 * behave afterwards.
 */
package com.belvalix.app.databinding;

import strings.StringDecoder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvalix.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class ActivityRandomBinding implements ViewBinding {
    /**
     * The view bind received, exposed through getRoot. Unlike the field root, it is not looked up
     * by id.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    /**
     * Each of the five MaterialRadioButton fields (cut, default, except, plus, ride) is bound from
     * the id of the same name in snake_case. The binding stores no selection state.
     */
    @NonNull
    public final MaterialRadioButton activityRandomCut;
    @NonNull
    public final MaterialRadioButton activityRandomDefault;
    @NonNull
    public final MaterialRadioButton activityRandomExcept;
    @NonNull
    public final MaterialRadioButton activityRandomPlus;
    /**
     * Found by its own id, separately from the radio buttons. The lookups do not check that those
     * buttons sit inside this group.
     */
    @NonNull
    public final RadioGroup activityRandomRadioGroup;
    @NonNull
    public final MaterialRadioButton activityRandomRide;
    /**
     * Both buttons are bound only by id. Listeners, if any, are set by whoever uses the binding.
     */
    @NonNull
    public final MaterialButton button1;
    @NonNull
    public final MaterialButton button2;
    /**
     * A descendant found by R.id.root, not the view returned by getRoot.
     */
    @NonNull
    public final SmartRefreshLayout root;
    /**
     * Returned as found. The binding sets no adapter or layout manager, so the caller must supply
     * both before the list shows items.
     */
    @NonNull
    public final RecyclerView rv;
    /**
     * Typed as the org.adw DiscreteSeekBar, so the cast in bind fails if the layout puts another
     * kind of view under R.id.seekbar1.
     */
    @NonNull
    public final DiscreteSeekBar seekbar1;
    /**
     * The edit texts and the TextInputLayout fields below are bound independently by id. Which
     * edit text sits in which layout is fixed by the layout file alone, not by this class.
     */
    @NonNull
    public final TextInputEditText textInputEditText1;
    @NonNull
    public final TextInputEditText textInputEditText2;
    @NonNull
    public final TextInputLayout textInputLayout1;
    @NonNull
    public final TextInputLayout textInputLayout2;
    /**
     * Bound from R.id.toolbar. It is the AppCompat Toolbar, which is the type the cast in bind
     * expects.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Seventeen positional parameters, with several runs of the same type: five radio buttons, two
     * buttons, two edit texts and two layouts. Reordering either this list or the call in bind
     * would compile but would wire fields to the wrong views, so the two must change together.
     */
    private ActivityRandomBinding(@NonNull CoordinatorLayout coordinatorLayout, @NonNull MaterialRadioButton materialRadioButton, @NonNull MaterialRadioButton materialRadioButton2, @NonNull MaterialRadioButton materialRadioButton3, @NonNull MaterialRadioButton materialRadioButton4, @NonNull RadioGroup radioGroup, @NonNull MaterialRadioButton materialRadioButton5, @NonNull MaterialButton materialButton, @NonNull MaterialButton materialButton2, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView, @NonNull DiscreteSeekBar discreteSeekBar, @NonNull TextInputEditText textInputEditText, @NonNull TextInputEditText textInputEditText2, @NonNull TextInputLayout textInputLayout, @NonNull TextInputLayout textInputLayout2, @NonNull Toolbar toolbar2) {
        this.rootView = coordinatorLayout;
        this.activityRandomCut = materialRadioButton;
        this.activityRandomDefault = materialRadioButton2;
        this.activityRandomExcept = materialRadioButton3;
        this.activityRandomPlus = materialRadioButton4;
        this.activityRandomRadioGroup = radioGroup;
        this.activityRandomRide = materialRadioButton5;
        this.button1 = materialButton;
        this.button2 = materialButton2;
        this.root = smartRefreshLayout;
        this.rv = recyclerView;
        this.seekbar1 = discreteSeekBar;
        this.textInputEditText1 = textInputEditText;
        this.textInputEditText2 = textInputEditText2;
        this.textInputLayout1 = textInputLayout;
        this.textInputLayout2 = textInputLayout2;
        this.toolbar = toolbar2;
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomBinding bind(@NonNull View view) {
        // i is updated before each lookup, so on failure it holds the id that was not found. The
        // lookups run in a fixed order and the first null stops the chain. For example, if all ten
        // views up to rv are found but seekbar1 is missing, i is R.id.seekbar1, and any later
        // missing views are not reported.
        int i = R.id.activity_random_cut;
        MaterialRadioButton materialRadioButton = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.activity_random_cut);
        if (materialRadioButton != null) {
            i = R.id.activity_random_default;
            MaterialRadioButton materialRadioButton2 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.activity_random_default);
            if (materialRadioButton2 != null) {
                i = R.id.activity_random_except;
                MaterialRadioButton materialRadioButton3 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.activity_random_except);
                if (materialRadioButton3 != null) {
                    i = R.id.activity_random_plus;
                    MaterialRadioButton materialRadioButton4 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.activity_random_plus);
                    if (materialRadioButton4 != null) {
                        i = R.id.activity_random_radio_group;
                        // Looked up as a plain RadioGroup. A view of another type under this id
                        // would fail the cast with ClassCastException rather than produce a null.
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.activity_random_radio_group);
                        if (radioGroup != null) {
                            i = R.id.activity_random_ride;
                            MaterialRadioButton materialRadioButton5 = (MaterialRadioButton) ViewBindings.findChildViewById(view, R.id.activity_random_ride);
                            if (materialRadioButton5 != null) {
                                i = R.id.button1;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button1);
                                if (materialButton != null) {
                                    i = R.id.button2;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button2);
                                    if (materialButton2 != null) {
                                        i = R.id.root;
                                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.root);
                                        if (smartRefreshLayout != null) {
                                            i = R.id.rv;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
                                            if (recyclerView != null) {
                                                i = R.id.seekbar1;
                                                // The cast relies on the seek bar class being
                                                // present at runtime, since the library type is
                                                // named directly.
                                                DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) ViewBindings.findChildViewById(view, R.id.seekbar1);
                                                if (discreteSeekBar != null) {
                                                    i = R.id.textInputEditText1;
                                                    TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText1);
                                                    if (textInputEditText != null) {
                                                        i = R.id.textInputEditText2;
                                                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.textInputEditText2);
                                                        if (textInputEditText2 != null) {
                                                            i = R.id.textInputLayout1;
                                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout1);
                                                            if (textInputLayout != null) {
                                                                i = R.id.textInputLayout2;
                                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.textInputLayout2);
                                                                if (textInputLayout2 != null) {
                                                                    i = R.id.toolbar;
                                                                    Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                    if (toolbar2 != null) {
                                                                        // Reached only when all sixteen lookups are
                                                                        // non-null. The bound view itself must be a
                                                                        // CoordinatorLayout, or this cast throws.
                                                                        return new com.belvalix.app.databinding.ActivityRandomBinding((CoordinatorLayout) view, materialRadioButton, materialRadioButton2, materialRadioButton3, materialRadioButton4, radioGroup, materialRadioButton5, materialButton, materialButton2, smartRefreshLayout, recyclerView, discreteSeekBar, textInputEditText, textInputEditText2, textInputLayout, textInputLayout2, toolbar2);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id in i into its resource name, so the exception message identifies
        // the missing view. A NullPointerException is thrown with the decoded prefix in front of
        // the name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringDecoder.decode("").concat(resourceName));
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, which the three-argument form accepts because z is
        // false.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static com.belvalix.app.databinding.ActivityRandomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflates with attachToRoot false so that the returned view is the layout root that bind
        // expects. When z is true, it is added to viewGroup afterwards, which then must not be
        // null.
        View inflate = layoutInflater.inflate(R.layout.activity_random, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
