/*
 * Wires a BlindBoxWishSelectFragment to its layout with ButterKnife. The constructor looks up a
 * title TextView and two clickable views inside the given source view, keeps the clickable views
 * in fields, and routes their clicks to the fragment's onViewClicked. unbind undoes all of this
 * and may run only once per binding object.
 */
package com.bradabex.hongbao.module.blindbox.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradabex.hongbao.R;

public class BlindBoxWishSelectFragment_ViewBinding implements Unbinder
{

    private BlindBoxWishSelectFragment target;

    private View selectedView;

    private View closeView;

    @UiThread
    public BlindBoxWishSelectFragment_ViewBinding( final BlindBoxWishSelectFragment target, View source )
    {
        this.target = target;

        View view;
        // The findRequired methods throw if the id is absent from source; the quoted text names
        // the field or method in that error.
        target.mTvTitle = Utils.findRequiredViewAsType( source, R.id.blind_box_tv_wish_select_title, "field 'mTvTitle'", TextView.class );
        view = Utils.findRequiredView( source, R.id.blind_box_riv_wish_select_selected, "method 'onViewClicked'" );
        selectedView = view;
        // Both listeners call the same onViewClicked, so the fragment must tell the views apart by
        // v. The debouncing listener drops rapid repeat clicks.
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked( v );
            }
        } );
        view = Utils.findRequiredView( source, R.id.blind_box_iv_wish_select_close, "method 'onViewClicked'" );
        closeView = view;
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked( v );
            }
        } );
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind()
    {
        BlindBoxWishSelectFragment target = this. target;
        if( target == null )
        {
            throw new IllegalStateException( "Bindings already cleared." );
        }
        // target is cleared first, so a second unbind fails the check above and throws instead of
        // touching fields that are already null.
        this. target = null;

        target.mTvTitle = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which in
        // turn reference the fragment.
        selectedView.setOnClickListener( null );
        selectedView = null;
        closeView.setOnClickListener( null );
        closeView = null;
    }
}
