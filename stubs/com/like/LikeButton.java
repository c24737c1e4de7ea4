// Stand-in for the like-button library (not served): a button whose two plain colours tell liked
// from not liked; a click flips the state and tells the listener, b on like and a on unlike.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import c.h.d_2;

public class LikeButton extends Button {
    private boolean liked;
    private d_2 listener;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Like");
        setTextColor(0xFF000000);
        setLiked(false);
        setOnClickListener(view -> {
            setLiked(!this.liked);
            if (this.listener != null) {
                if (this.liked) {
                    this.listener.b(this);
                } else {
                    this.listener.a(this);
                }
            }
        });
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
        setBackgroundColor(liked ? 0xFFE91E63 : 0xFFBDBDBD);
    }

    public void setOnLikeListener(d_2 onLikeListener) {
        this.listener = onLikeListener;
    }
}
