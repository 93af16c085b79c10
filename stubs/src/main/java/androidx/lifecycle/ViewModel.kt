// Stands in for androidx.lifecycle.ViewModelKt (lifecycle-viewmodel-ktx): the viewModelScope extension on f.p.y.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val f.p.y.viewModelScope: CoroutineScope
    get() = f.i.b.f_2.A(this)
