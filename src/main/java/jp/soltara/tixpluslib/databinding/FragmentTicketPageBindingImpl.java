/*
 * Binds the ticket page layout. Its root ConstraintLayout holds three included sub-layouts
 * (navigation bar, view pager, footer), plus a vaccine certificate view inside a frame. Setters
 * and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads
 * and clears those bits, passes the view model to the footer, and runs the pending bindings of
 * each included layout. invalidateAll, hasPendingBindings and setLifecycleOwner each pass through
 * to the three included bindings, so the children stay in step with this one.
 */
package jp.soltara.tixpluslib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import jp.soltara.tixpluslib.BR;

public class FragmentTicketPageBindingImpl extends FragmentTicketPageBinding {

    /**
     * Describes which layouts are included under slot 0, the root. They sit at binding slots 1, 2
     * and 3 in the order listed, and the table is sized for all six slots.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_navigation_bar_tix", "fragment_view_pager_tix", "include_ticket_page_footer"},
            new int[] {1, 2, 3},
            new int[] {jp.soltara.tixpluslib.R.layout.include_navigation_bar_tix,
                jp.soltara.tixpluslib.R.layout.fragment_view_pager_tix,
                jp.soltara.tixpluslib.R.layout.include_ticket_page_footer});
        // Views that have ids but no expressions get the last two slots. The full slot plan is 0
        // root, 1 to 3 includes, 4 frame, 5 vaccine view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view_frame, 4);
        sViewsWithIds.put(jp.soltara.tixpluslib.R.id.vaccine_view, 5);
    }

    public FragmentTicketPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array using the two
        // tables above. The private constructor then casts its entries by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, which matches the three cases handled in
        // onFieldChange. Each cast depends on the slot plan in the static block, so a change to
        // that plan must be mirrored here.
        super(bindingComponent, root, 3
            , (jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) bindings[3]
            , (jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) bindings[1]
            , (jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (jp.soltara.tixpluslib.ticket.vaccine.VaccineCertificateView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Registers each included binding as a child of this one, so that child changes come back
        // through onFieldChange.
        setContainedBinding(this.includeFooter);
        setContainedBinding(this.includeNavigationBar);
        setContainedBinding(this.includeViewPager);
        this.ticketPageMainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, one above the highest mapped flag 0x10. Any
                // nonzero value makes hasPendingBindings true. Because 0x20 falls inside the 0x30
                // mask, executeBindings passes the view model to the footer again.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty flags, so each one has to be invalidated
        // separately.
        includeNavigationBar.invalidateAll();
        includeViewPager.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock the writers use. Children are asked outside
            // the lock, in the order navigation bar, view pager, footer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNavigationBar.hasPendingBindings()) {
            return true;
        }
        if (includeViewPager.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not use, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.ticketPage == variableId) {
            setTicketPage((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicketPage(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewItem TicketPage) {
        // Only stores the value. It sets no dirty bit and requests no rebind, and executeBindings
        // never reads mTicketPage.
        this.mTicketPage = TicketPage;
    }
    @Override
    public void setViewModel(@Nullable jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model. executeBindings tests it through the 0x30 mask.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeNavigationBar.setLifecycleOwner(lifecycleOwner);
        includeViewPager.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits as 0 footer 0x1, 1 navigation bar 0x2, 2 view pager 0x4. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFooter((jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNavigationBar((jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding) object, fieldId);
            case 2 :
                return onChangeIncludeViewPager((jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeFooter(jp.soltara.tixpluslib.databinding.IncludeTicketPageFooterBinding IncludeFooter, int fieldId) {
        // Only a BR._all change marks the footer dirty. Any other field id leaves the flags alone
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNavigationBar(jp.soltara.tixpluslib.databinding.IncludeNavigationBarTixBinding IncludeNavigationBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeViewPager(jp.soltara.tixpluslib.databinding.FragmentViewPagerTixBinding IncludeViewPager, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that races this method then
        // sets its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        jp.soltara.tixpluslib.ticket.tickets.TicketPageViewModel viewModel = mViewModel;
        // The mask 0x30 is the view model bit 0x10 plus the invalidate-all bit 0x20. After
        // setViewModel, 0x10 & 0x30 = 0x10, so the view model is passed on. After only a footer
        // change, 0x1 & 0x30 = 0, so this step is skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeFooter.setViewModel(viewModel);
        }
        // Children run after the footer has received its view model, so the footer binds the new
        // value in this same pass.
        executeBindingsOn(includeNavigationBar);
        executeBindingsOn(includeViewPager);
        executeBindingsOn(includeFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeFooter
        flag 1 (0x2L): includeNavigationBar
        flag 2 (0x4L): includeViewPager
        flag 4 (0x10L): viewModel
    flag mapping end*/
}
