/*
 * Packs many small callbacks into one function class: the kind fixed at construction picks a
 * branch, and that branch casts the captured owner and arg, plus the call's input, to the types it
 * expects. Kinds 0, 6, 12 and 13 pass the input to handleError as an error, and handleError
 * switches on kind again. The other kinds configure an alert, request a permission, load a
 * gallery, resolve names to descriptors, read an indexed cache, or run an editor step under a
 * lock. A kind built with the wrong owner or arg type fails with ClassCastException at its first
 * cast.
 */
package app.wallpaper

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.y_2
import dialogs.AlertBuilder
import dialogs.AlertAction
import app.lambda.CapturingLambdaDispatcher
import reporting.CrashReporter
import app.future.ResultCompleter
import app.work.Results
import app.startup.ActionRunnable
import app.threading.HandlerWrapper
import com.angolix.android.wallpaper.slideshow.R
import com.code.app.utils.UiUtils
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.worker.WallpaperWorker
import em.m_2
import em.n_2
import em.u_2
import fn.j_2
import gn.p_2
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import qm.f_2
import r.i_2
import sl.g_2
import tn.c0_2
import vl.s0_2
import vl.v_2
import yl.w_2

// Function object whose work is picked by [kind]; [owner] and [arg] are the values it captured.
class SetupLambda(val kind: Int, val owner: Any?, val arg: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Branches that do not return early fall through to the final Unit, so kinds 0, 4, 5, 6, 12,
     * 13 and the default branch all yield Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // Kind 13 has no branch of its own in handleError, so it reaches that method's last
            // branch together with any other unmatched kind.
            0, 6, 12, 13 -> handleError(input as Throwable?)
            3 -> {
                val showAlert = input as AlertBuilder
                showAlert.titleRes = R.string.title_alert_battery_saver_settings
                val activity = owner as FragmentActivity
                showAlert.view = LayoutInflater.from(activity).inflate(R.layout.layout_battery_saver_screenshot, null, false)
                showAlert.cancelable = false
                val preferences = arg as SharedPreferences
                // The dismiss listener gets the same preferences object as the negative button's
                // dispatcher, so both paths work on one store.
                showAlert.dismissListener = com.code.app.view.main.wallpapersetup.BatterySaverDismissListener(preferences, 1)
                showAlert.builder.setPositiveButton(
                    R.string.btn_enable,
                    AlertAction(2, ActionRunnable(activity, 0))
                )
                showAlert.builder.setNegativeButton(
                    R.string.btn_later,
                    AlertAction(1, CapturingLambdaDispatcher(2, preferences, activity))
                )
                // Uses the same runnable type as the positive button, built with the same activity
                // but mode 1 instead of 0.
                val helpListener = AlertAction(0, ActionRunnable(activity, 1))
                // Neutral "help" button, set directly on the builder's parameters.
                val params: androidx.appcompat.app.i_2 = showAlert.builder.a
                params.k = params.a.getText(R.string.btn_help)
                params.l = helpListener
                return Unit
            }

            4 -> {
                // The clicked view is only type-checked; arg is handed to the permission request
                // as its callback, together with true.
                input as View
                UiUtils.requestImagePermission(owner as FragmentActivity, arg as (Any?) -> Any?, true)
            }

            // A true input starts a gallery load and hands arg to it as the callback; false skips
            // the load and runs arg at once.
            5 -> if (input as Boolean) {
                (owner as WallpaperSetupFragment).pictureListViewModel.loadGallery(arg as () -> Unit)
            } else {
                (arg as () -> Unit).invoke()
            }

            // When the name equals the owner's own name, the result is a one-element list holding
            // the owner. Otherwise n_2.v is called first, but in the result the elements from
            // n_2.w come before those from n_2.v.
            7 -> {
                val accessorName = input as f_2
                val property = owner as s0_2
                val collection: Collection<*>
                if (property.name == accessorName) {
                    collection = listOf(property) as Collection<*>
                } else {
                    val scope = arg as n_2
                    val list = n_2.v(scope, accessorName)
                    collection = n_2.w(scope, accessorName) + list
                }
                return collection
            }

            // Names in the set from scope.r go down the class-finder path, and all other names are
            // looked up in the map from scope.s. If neither lookup finds a match, the result is
            // null.
            8 -> {
                val name = input as f_2
                val scope = owner as n_2
                val contains = (scope.r.invoke() as Set<*>).contains(name)
                var result: g_2? = null
                if (!contains) {
                    val field = (scope.s.invoke() as Map<*, *>)[name] as w_2?
                    if (field != null) {
                        val context = arg as androidx.browser.customtabs.l_2
                        val storageManager = context.g() as p_2
                        val lazyValue = gn.k_2(storageManager, m_2(scope, 2))
                        result = v_2.p0(
                            context.g(),
                            scope.n,
                            name,
                            lazyValue,
                            g4.a_2.G(context, field),
                            ((context.b as dm.a_2).j as ul.e_2).g(field)
                        )
                    }
                } else {
                    val context = arg as androidx.browser.customtabs.l_2
                    val classFinder = (context.b as dm.a_2).b
                    // The !! throws NullPointerException when no id can be derived from scope.n,
                    // before any lookup is tried.
                    val outerClassId = xm.d_2.f(scope.n)!!
                    val nestedClassId = outerClassId.d(name)
                    val outerClass = scope.o
                    val javaClass = classFinder.a(am.q_2(nestedClassId, outerClass, 2))
                    if (javaClass != null) {
                        val classDescriptor = em.i_2(context, scope.n, javaClass, null)
                        ((context.b as dm.a_2).s as nc.e_2).javaClass
                        result = classDescriptor
                    }
                }
                return result
            }

            // kotlinClass comes from the Java class in request.b, loaded by its name, when one is
            // present; otherwise it comes from the finder by classId. A null at any step leaves
            // kotlinClass null.
            9 -> {
                val request = input as em.q_2
                val scope = owner as u_2
                val packageFqName = scope.o.f
                val requestName = request.a
                val classId = qm.b_2(packageFqName, requestName)
                val context = arg as androidx.browser.customtabs.l_2
                var javaClass = request.b
                val kotlinClass: jm.r_2?
                if (javaClass != null) {
                    val classFinder = (context.b as dm.a_2).c as xl.d_2
                    val className = (javaClass as yl.q_2).f().b()
                    val loadedClass = g4.a_2.O(classFinder.a, className)
                    kotlinClass = if (loadedClass != null) {
                        val reflectClass = nc.e_2.z(loadedClass)
                        if (reflectClass != null) {
                            jm.r_2(reflectClass)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    kotlinClass = ((context.b as dm.a_2).c as xl.d_2).a(classId)
                }
                val binaryClass = kotlinClass?.p
                val binaryClassId = (binaryClass as xl.c_2?)?.a()
                var result: g_2? = null
                // A binary class id for which k() or c is true ends the lookup with null.
                if (binaryClassId == null || !binaryClassId.k() && !binaryClassId.c) {
                    // found starts as em.s_2.j. A CLASS-kind binary class whose data yields a
                    // descriptor changes it to em.r_2 wrapping that descriptor, and any other kind
                    // changes it to em.t.j.
                    var found: b3.f_2 = em.s_2.j
                    if (binaryClass != null) {
                        val reflectBinaryClass = binaryClass as xl.c_2
                        if (reflectBinaryClass.b.a == km.b_2.CLASS) {
                            val deserializer = (scope.b.b as dm.a_2).d
                            val classData = deserializer.g(binaryClass)
                            val descriptor: g_2? = if (classData == null) {
                                null
                            } else {
                                (deserializer.c().t as dn.i_2).a(reflectBinaryClass.a(), classData)
                            }
                            if (descriptor != null) {
                                found = em.r_2(descriptor)
                            }
                        } else {
                            found = em.t.j
                        }
                    }
                    // em.r_2 gives its descriptor, em.t gives null, em.s_2 falls back to a Java
                    // class lookup, and any other type throws.
                    if (found is em.r_2) {
                        result = found.j
                    } else if (found !is em.t) {
                        if (found !is em.s_2) {
                            throw y_2(12, 0)
                        }
                        if (javaClass == null) {
                            javaClass = (context.b as dm.a_2).b.a(am.q_2(classId, null, 4))
                        }
                        val javaFqName = if (javaClass == null) null else (javaClass as yl.q_2).f()
                        // A descriptor is built only when the Java name's d() is false and its e()
                        // equals the scope's package name.
                        if (javaFqName != null && !javaFqName.d() && javaFqName.e() == scope.o.f) {
                            val classDescriptor = em.i_2(context, scope.o, javaClass, null)
                            ((context.b as dm.a_2).s as nc.e_2).javaClass
                            result = classDescriptor
                        }
                    }
                }
                return result
            }

            // A cached entry at the index is returned directly. On a miss, arg computes the value
            // from the index, and this branch does not store the result.
            10 -> {
                val index = (input as Number).toInt()
                val cached = (owner as im.w_2).a.get(index) as im.e_2?
                return cached ?: (arg as (Any?) -> Any?).invoke(index) as im.e_2?
            }

            // A name missing from the map in scope.b returns null. A hit becomes a descriptor
            // whose lazy part is built by dispatcher 25 from the descriptor and the found field.
            11 -> {
                val name = input as f_2
                val scope = owner as b3.o_2
                val field = (scope.b as Map<*, *>)[name] as lm.u_2?
                var result: g_2? = null
                if (field != null) {
                    val descriptor = arg as j_2
                    result = v_2.p0(
                        descriptor.m.g(),
                        descriptor,
                        name,
                        scope.d as gn.r_2,
                        fn.a_2(descriptor.m.g(), CapturingLambdaDispatcher(25, descriptor, field)),
                        sl.s0_2.a
                    )
                }
                return result
            }

            else -> {
                // The IOException input is only cast. editor.g() runs while holding the cache's
                // monitor, so it cannot interleave with other code that synchronizes on the same
                // cache.
                input as IOException
                val cache = owner as eo.i_2
                val editor = arg as com.bumptech.glide.l_2
                synchronized(cache) {
                    editor.g()
                }
            }
        }
        return Unit
    }

    /**
     * Switches on the same kind as invoke, so each kind maps to one error handler; kind 13 and all
     * other unmatched kinds use the last branch.
     */
    fun handleError(error: Throwable?) {
        when (kind) {
            // For a non-null error, the owner's d is set to true: a CancellationException goes to
            // cancel(true), and other errors go to i. A null error instead passes arg's b() result
            // to the owner's a method.
            0 -> if (error != null) {
                if (error is CancellationException) {
                    (owner as i_2).d = true
                    val job = (owner as i_2).b
                    // a, b and c are cleared only when the call returns true, so a b whose c
                    // refuses keeps all three references.
                    if (job != null && job.c.cancel(true)) {
                        (owner as i_2).a = null
                        (owner as i_2).b = null
                        (owner as i_2).c = null
                    }
                } else {
                    (owner as i_2).d = true
                    val job = (owner as i_2).b
                    if (job != null && job.c.i(error)) {
                        (owner as i_2).a = null
                        (owner as i_2).b = null
                        (owner as i_2).c = null
                    }
                }
            } else {
                (owner as i_2).a((arg as c0_2).b())
            }

            6 -> {
                val future = owner as ResultCompleter
                // Skipped once the run is done; otherwise any error is logged and the run is
                // completed as a success whether or not an error occurred.
                if (!future.isDone()) {
                    if (error != null) {
                        ((arg as WallpaperWorker).crashReport.get() as CrashReporter).logException(error)
                    }
                    future.set(Results.success())
                }
            }

            // Removes only pending posts of the captured runnable from the wrapped handler; other
            // queued messages stay.
            12 -> (owner as HandlerWrapper).handler.removeCallbacks(arg as Runnable)
            else -> (owner as ao.d_2).e(arg)
        }
    }
}
