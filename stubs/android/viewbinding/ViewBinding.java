/*
 * Stand-in for the ViewBinding interface of the Android build tools' view binding feature, which
 * no registry serves. The classes in com.example.biomatch.databinding implement it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
