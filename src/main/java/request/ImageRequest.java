/*
 * Marker type that adds no methods to Glide's SizeReadyCallback.
 */
package request;

import com.bumptech.glide.request.target.SizeReadyCallback;

public interface ImageRequest extends SizeReadyCallback {
}
