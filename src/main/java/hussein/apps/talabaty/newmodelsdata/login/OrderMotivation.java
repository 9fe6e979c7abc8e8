/*
 * Carries no fields: writeToParcel writes nothing and the Parcel constructor reads nothing.
 * Passing it through an Intent keeps only the fact that an instance was given, not any content.
 */
package hussein.apps.talabaty.newmodelsdata.login;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user status "orderMotivation" block, handed to HomeActivity as the extra "order_motivation".
 */
public class OrderMotivation implements Parcelable {

    public OrderMotivation() {
    }

    protected OrderMotivation(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an empty instance from any parcel; newArray only sizes the array.
     */
    public static final Creator<OrderMotivation> CREATOR = new Creator<OrderMotivation>() {
        @Override
        public OrderMotivation createFromParcel(Parcel in) {
            return new OrderMotivation(in);
        }

        @Override
        public OrderMotivation[] newArray(int size) {
            return new OrderMotivation[size];
        }
    };
}
