package hussein.apps.talabaty.Utils.volley;

import com.android.volley.VolleyError;

/**
 * State of a Volley request for LiveData observers: loading, then success with data or error.
 * Each state method returns a new Resource.
 */
public class Resource<T> {

    public enum Status { LOADING, SUCCESS, ERROR }

    private Status status;
    private T data;
    private VolleyError error;

    public Resource() {
    }

    private Resource(Status status, T data, VolleyError error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public Resource<T> loading() {
        return new Resource<>(Status.LOADING, null, null);
    }

    public Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public Resource<T> error(VolleyError error) {
        return new Resource<>(Status.ERROR, null, error);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public VolleyError getError() {
        return error;
    }
}
