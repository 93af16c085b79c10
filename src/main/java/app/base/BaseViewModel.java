/*
 * Holds the state each view model shares with BaseActivity: navEvent carries integer codes to the
 * activity's handleStatus, loadState mirrors whether the activity is resumed, and application
 * comes from App.getApp().
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dorbetra.free.proxy.core.App;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel extends ViewModel {
    public final Application application;
    public final ObservableBoolean loadState;
    public final MutableLiveData<Integer> navEvent;

    public BaseViewModel() {
        this.application = App.getApp();
        this.navEvent = new MutableLiveData<>();
        this.loadState = new ObservableBoolean();
    }
}
