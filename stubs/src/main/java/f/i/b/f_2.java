// Stands in for R8's holder of an AndroidX static (obfuscated f.i.b.f_2): A = ViewModelKt.getViewModelScope.
package f.i.b;

import java.io.Closeable;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class f_2 {
    private static final String JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";

    private f_2() {
    }

    /** viewModelScope: one per view model, cancelled when the view model is cleared. */
    public static i.a.g0 A(f.p.y viewModel) {
        i.a.g0 scope = viewModel.getTag(JOB_KEY);
        if (scope != null) {
            return scope;
        }
        return viewModel.setTagIfAbsent(JOB_KEY, new CloseableCoroutineScope());
    }

    private static final class CloseableCoroutineScope implements i.a.g0, Closeable {
        private final CompletableJob job = SupervisorKt.SupervisorJob(null);
        private final CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            job.cancel(null);
        }
    }
}
