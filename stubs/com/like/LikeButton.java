// Stand-in for the like-button library (not served): a button whose two plain colours tell liked
// from not liked; a click flips the state and tells the listener.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class LikeButton extends Button {
    private boolean liked;
    private OnLikeListener listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Like");
        setTextColor(0xFF000000);
        setLiked(false);
        setOnClickListener(view -> {
            setLiked(!this.liked);
            if (this.listener != null) {
                if (this.liked) {
                    this.listener.liked(this);
                } else {
                    this.listener.unLiked(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        // This only swaps plain colours. The library's button animates an icon instead.
        setBackgroundColor(liked ? 0xFFE91E63 : 0xFFBDBDBD);
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.listener = onLikeListener;
    }
}
