// Stand-in for the like-button library's listener (not served): a is unlike, b is like.
package c.h;

import com.like.LikeButton;

public interface d_2 {
    void a(LikeButton likeButton);

    void b(LikeButton likeButton);
}
