/*
 * Gives typed access to the views of the include_vaccine_unlock layout, among them a custom
 * UnlockStampView, message and name texts and two image buttons. It also holds the two variables
 * that layout binds: a VaccineUnlockViewModel and a VaccineUnlockViewItem. The static inflate and
 * bind methods obtain an instance through the Android data binding library. Setting the variables
 * is left abstract for a concrete subclass, while the getters return whatever the fields hold.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.soltara.tixpluslib.R;
import jp.soltara.tixpluslib.ticket.stamp.UnlockStampView;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewItem;
import jp.soltara.tixpluslib.ticket.vaccine.VaccineUnlockViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeVaccineUnlockBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final TextView message1;

    @NonNull
    public final TextView message2;

    @NonNull
    public final TextView message3;

    @NonNull
    public final TextView name;

    @NonNull
    public final ImageView stampCircle;

    @NonNull
    public final ImageView stampImg;

    @NonNull
    public final UnlockStampView stampView;

    @NonNull
    public final ImageButton unlockButton;

    @NonNull
    public final ImageButton vaccineButtonEnter;

    @NonNull
    public final ImageView vaccineIcon;

    /**
     * Set through the abstract setViewModel; the getter returns it unchanged, and it stays null
     * until a value is stored.
     */
    @Bindable
    public VaccineUnlockViewModel mViewModel;

    /**
     * Item held for this layout, set through setVaccineUnlock and returned as is by
     * getVaccineUnlock.
     */
    @Bindable
    public VaccineUnlockViewItem mVaccineUnlock;

    /**
     * Stores the views located by the subclass, while _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public IncludeVaccineUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout constraintLayout3, Guideline guideline3, TextView message1, TextView message2
        , TextView message3, TextView name, ImageView stampCircle, ImageView stampImg
        , UnlockStampView stampView, ImageButton unlockButton, ImageButton vaccineButtonEnter
        , ImageView vaccineIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout3 = constraintLayout3;
        this.guideline3 = guideline3;
        this.message1 = message1;
        this.message2 = message2;
        this.message3 = message3;
        this.name = name;
        this.stampCircle = stampCircle;
        this.stampImg = stampImg;
        this.stampView = stampView;
        this.unlockButton = unlockButton;
        this.vaccineButtonEnter = vaccineButtonEnter;
        this.vaccineIcon = vaccineIcon;
    }

    /**
     * Abstract, so both storing the model and any refresh of the views depend on the subclass.
     */
    public abstract void setViewModel(@Nullable VaccineUnlockViewModel viewModel);

    @Nullable
    public VaccineUnlockViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setVaccineUnlock(@Nullable VaccineUnlockViewItem vaccineUnlock);

    @Nullable
    public VaccineUnlockViewItem getVaccineUnlock() {
        return mVaccineUnlock;
    }

    @NonNull
    public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if include_vaccine_unlock is bound to this class.
        return (IncludeVaccineUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_vaccine_unlock, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeVaccineUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false means the returned root is detached and must be added to
        // a container by the caller.
        return (IncludeVaccineUnlockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_vaccine_unlock, null, false, component);
    }
    @NonNull
    public static IncludeVaccineUnlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeVaccineUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from include_vaccine_unlock rather than inflating a
        // new one.
        return (IncludeVaccineUnlockBinding)bind(component, view, R.layout.include_vaccine_unlock);
    }
}
