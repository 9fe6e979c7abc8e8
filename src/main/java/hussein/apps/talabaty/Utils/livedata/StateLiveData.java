/*
 * Reports a request's loading, success and error states through postValue, so the posts can come
 * from a background thread.
 */
package hussein.apps.talabaty.Utils.livedata;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.VolleyError;

import hussein.apps.talabaty.Utils.volley.Resource;

/**
 * LiveData of a request's Resource, posted from any thread.
 */
public class StateLiveData<T> extends MutableLiveData<Resource<T>> {

    /**
     * Used only as a factory: each post gets a new Resource from it.
     */
    private final Resource<T> resource = new Resource<>();

    public void postLoading() {
        postValue(resource.loading());
    }

    public void postSuccess(T data) {
        postValue(resource.success(data));
    }

    public void postError(VolleyError error) {
        postValue(resource.error(error));
    }
}
