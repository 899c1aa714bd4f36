package edu.dorledex.nsparc.mdes.rxcomponents

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import edu.dorledex.nsparc.mdes.MSWorksApplication
import edu.dorledex.nsparc.mdes.R

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * This class is used to manage the lifecycle of RxJava subscribers/disposables.
 *
 * It will automatically dispose of incomplete subscribers when a [Lifecycle]'s state transitions
 * to [Lifecycle.State.DESTROYED].
 */
class AutoDisposable : LifecycleObserver {

    /**
     * Initialized when this class is bound to a [Lifecycle].
     */
    private lateinit var compositeDisposable: CompositeDisposable

    /**
     * Binds the lifecycle to this class and initializes [compositeDisposable].
     *
     * @param lifecycle The [Lifecycle] to which this class will be bound
     */
    fun bindTo(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Adds an [Disposable] to the [compositeDisposable]. When the [Lifecycle] state transitions to [Lifecycle.State.DESTROYED],
     * this class will dispose of all [Disposable] present in [compositeDisposable].
     *
     * @param disposable [Disposable] to be added to [compositeDisposable]
     *
     * @throws NotImplementedError If this method is called before this class has been bound to a [Lifecycle]
     */
    fun add(disposable: Disposable) {
        // Checked here so a call before bindTo fails with a readable message instead of the
        // lateinit access error.
        if (!::compositeDisposable.isInitialized) {
            throw NotImplementedError(
                MSWorksApplication.context.getString(R.string.must_bind_life_cycle)
            )
        }

        compositeDisposable.add(disposable)
    }

    /**
     * Disposes everything added so far but keeps the container usable for later adds. Throws
     * UninitializedPropertyAccessException if called before bindTo.
     */
    fun clear() = compositeDisposable.clear()

    /**
     * clear rather than dispose, so the container stays open and anything added afterwards is
     * kept, not disposed on entry.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        compositeDisposable.clear()
    }

}
