/*
 * Wraps a RecyclerView in a popup layer that sits over this FrameLayout's other children, with a
 * background view behind the list panel. Once inflation finishes, the layer is added hidden.
 * showPopupMenu makes it visible, animates the background in and animates the panel in;
 * hidePopupMenu runs the matching out animations and hides the layer when they end. Tapping the
 * background calls hidePopupMenu. Callers supply the list through setLayoutManager and setAdapter,
 * or through getPopupRecycler.
 */
package com.base.library.view.topdrop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.base.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TopMiddleRecyclerView extends FrameLayout {


    public TopMiddleRecyclerView(Context context) {
        super(context);
    }

    public TopMiddleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopMiddleRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View mPopupContent;
    private RecyclerView mPopupRecycler;
    private View mPopupRecyclerParent;
    private View mBgView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The popup is created here rather than in the constructors, so these members are null
        // until the view is inflated from XML. Its XML children are added before it, which puts
        // the layer on top of them.
        initWidget();
    }

    private void initWidget() {
        // Inflated against this view so its root keeps the FrameLayout layout params from the
        // popup layout, then added by hand.
        mPopupContent = LayoutInflater.from(getContext()).inflate(R.layout.popup_top_middle_recycler_layout, this, false);
        mPopupContent.setVisibility(View.INVISIBLE);
        mPopupRecycler = mPopupContent.findViewById(R.id.popup_top_recycler);
        mBgView = mPopupContent.findViewById(R.id.popup_top_bg);
        mPopupRecyclerParent = mPopupContent.findViewById(R.id.popup_top_linear);
        addView(mPopupContent);

        //点击周围区域关闭
        mBgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hidePopupMenu();
            }
        });

    }

    /**
     * Source-only retention: lint checks that setHight gets one of the two constants, and it has
     * no effect at run time.
     */
    @IntDef(value = {MATCH_PARENT, WRAP_CONTENT})
    @Retention(RetentionPolicy.SOURCE)
    private @interface HIGHT_TYPE {

    }

    /**
     * These are selector values, not sizes; LayoutParams.MATCH_PARENT below is the framework's own
     * constant.
     */
    public static final int MATCH_PARENT = 1, WRAP_CONTENT = 2;

    public void setHight(@HIGHT_TYPE int type) {
        ViewGroup.LayoutParams params = mPopupRecyclerParent.getLayoutParams();
        // Any value other than MATCH_PARENT, not just WRAP_CONTENT, gives a wrap-content panel.
        if (type == MATCH_PARENT) {
            params.height = LayoutParams.MATCH_PARENT;
        } else {
            params.height = LayoutParams.WRAP_CONTENT;
        }
        mPopupRecyclerParent.setLayoutParams(params);
    }

    public boolean isShowing() {
        // Turns false only when a hide animation ends, so it stays true while the layer animates
        // out.
        return mPopupContent.getVisibility() == View.VISIBLE;
    }

    public void showPopupMenu() {
        mPopupContent.setVisibility(View.VISIBLE);
        showBgView();
        // The panel is set to VISIBLE only in this end callback, after showBgView has made it
        // INVISIBLE.
        startAnimation(getContext(), mPopupRecyclerParent, R.anim.popup_top_middle_in, new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mPopupRecyclerParent.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hidePopupMenu() {
        // The end callbacks of both hide animations make the whole layer INVISIBLE, whichever
        // finishes first.
        hideBgView();
        startAnimation(getContext(), mPopupRecyclerParent, R.anim.popup_top_middle_out, new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mPopupRecyclerParent.setVisibility(View.INVISIBLE);
                mPopupContent.setVisibility(View.INVISIBLE);
            }
        });
    }

    public void showBgView() {
        mPopupContent.setVisibility(View.VISIBLE);
        mPopupRecyclerParent.setVisibility(View.INVISIBLE);
        startAnimation(getContext(), mBgView, R.anim.popup_top_bg_in, new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mBgView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideBgView() {
        startAnimation(getContext(), mBgView, R.anim.popup_top_bg_out, new AnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mPopupContent.setVisibility(View.INVISIBLE);
                mBgView.setVisibility(View.INVISIBLE);
            }
        });
    }


    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        if (mPopupRecycler != null) {
            mPopupRecycler.setLayoutManager(manager);
        }
    }


    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mPopupRecycler != null) {
            mPopupRecycler.setAdapter(adapter);
        }
    }

    public RecyclerView getPopupRecycler() {
        return mPopupRecycler;
    }

    private interface AnimationEndListener {
        void onAnimationEnd();
    }

    private void startAnimation(Context context, View view, int animId, final AnimationEndListener listener) {
        // A new Animation is loaded on each call, so repeated show and hide calls do not share one
        // animation or its listener.
        Animation inputMethodAnimIn = AnimationUtils.loadAnimation(context, animId);
        if (listener != null) {
            inputMethodAnimIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Only the end event is passed on; with a null listener, the animation simply
                    // plays.
                    listener.onAnimationEnd();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        view.startAnimation(inputMethodAnimIn);
    }
}
