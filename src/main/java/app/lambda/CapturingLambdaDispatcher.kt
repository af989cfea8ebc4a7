/*
 * Bundles many unrelated zero-argument jobs into one function class. switchId selects the job, and
 * firstCapture and secondCapture carry its inputs, cast when used to whatever that job expects, so
 * a wrong capture type shows up only when invoke runs, as a ClassCastException. invoke is the
 * single entry point: it handles several ids inline and routes the rest to createAnnotatedType,
 * buildTypeArguments, defaultBuiltInType or runAction, each of which switches on the same id
 * again. Most ids build or look up type, constructor and member descriptors from Java reflection
 * data, while ids 1 to 7 run app-side effects and return Unit. An instance keeps no state beyond
 * its three constructor values, so invoking it twice repeats the work.
 */
package app.lambda

import app.lambda.c_2
import app.lambda.j_2

import am.c0_2
import am.z_2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.widget.m3_2
import androidx.browser.customtabs.l_2

import com.angolix.android.wallpaper.slideshow.R
import com.code.app.view.main.wallpapersetup.WallpaperSetupFragment
import com.code.app.view.main.wallpapersetup.picture.WallpaperListPictureViewModel
import com.google.android.gms.internal.ads.c6
import com.google.android.gms.internal.ads.i9_2

import em.n_2

import hn.c1_2
import hn.g0_2
import hn.g1_2
import hn.k0_2
import hn.w0_2

import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import java.util.Collections

import reflection.y_2

import kotlin.jvm.internal.Lambda

import app.startup.ActionRunnable

import lm.r0_2
import lm.u_2

import ml.e1_2
import ml.n1_2
import ml.o1_2
import ml.r_2
import ml.x_2


import sl.p0_2
import sl.p_2
import sl.s0_2
import sl.v_2

import t2.i0_2
import t2.l0_2


import app.datastore.a0_2

import yl.b0_2
import yl.d0_2
import yl.e0_2
import yl.t
import kotlin.reflect.KVariance
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager

/**
 * Runs one of several lambda bodies, chosen by [switchId], on the two captured values.
 */
class CapturingLambdaDispatcher(
    @JvmField val switchId: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * invoke reaches this only for ids 19 and 20. Id 20 takes the else branch, so its second
     * capture must already be a tl.h_2 rather than an sl.h_2.
     */
    fun createAnnotatedType(): z_2 = when (switchId) {
        // Id 19 passes the annotations of the captured h_2, while every other id passes the second
        // capture itself as the annotations.
        19 -> i0_2.j(firstCapture as l_2, (secondCapture as sl.h_2).annotations)
        else -> i0_2.j(firstCapture as l_2, secondCapture as tl.h_2)
    }

    /**
     * Ids 22, 24, 25 and 26 also land here even though their results are not type arguments. Any
     * id without its own branch takes the final else.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildTypeArguments(): List<*> = when (switchId) {
        // Each projection of the captured type becomes one entry of the result, in the same order,
        // so the result has exactly as many entries as e.p0() returns.
        10 -> {
            val arguments = (firstCapture as e1_2).e.p0()
            // An empty argument list returns the empty list before the shared Java type lookup is created.
            if (arguments.isEmpty()) {
                emptyList<Any?>()
            } else {
                // This lookup is built once per call, outside the loop, so every argument shares
                // it.
                val javaTypeLazy = lazy(LazyThreadSafetyMode.PUBLICATION, a0_2(this, 17))
                (arguments as Iterable<*>).mapIndexed { index, item ->
                    val projection = item as w0_2
                    // A projection whose c() is true maps to y_2.c and carries no type.
                    if (projection.c()) {
                        y_2.c
                    } else {
                        val type: g0_2 = projection.type
                        // The Java type is only looked up when a type provider was captured.
                        val javaType = if ((secondCapture as Function0<*>?) == null) {
                            null
                        } else {
                            // The argument's index selects its Java type through the shared lazy.
                            // Because the lazy uses PUBLICATION mode, racing threads may each run
                            // the initializer, but all of them then read the first value stored.
                            x6.a_2(index, this@CapturingLambdaDispatcher, javaTypeLazy)
                        }
                        // With no provider captured, the type is still wrapped, just with a null
                        // Java type, so the length of the result never depends on the provider.
                        val kType = e1_2(type, javaType)
                        // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT in that order. Any
                        // other ordinal throws.
                        when (projection.b().ordinal) {
                            0 -> y_2(KVariance.INVARIANT, kType)
                            1 -> y_2(KVariance.IN, kType)
                            2 -> y_2(KVariance.OUT, kType)
                            else -> throw androidx.fragment.app.y_2(12, 0)
                        }
                    }
                }
            }
        }

        // Id 22 returns the constructor descriptors of the Java class in scope.o. Each descriptor
        // starts empty and is filled step by step, and the finished list passes through the
        // signature enhancement of the outer context.
        22 -> {
            val scope = firstCapture as n_2
            // Every declared constructor of the Java class goes through the two filters below, and
            // only the survivors get descriptors.
            val declaredConstructors = (scope.o as yl.q_2).a.declaredConstructors
            // The filter and map run lazily and are materialized once by toList, so constructors
            // is a fixed snapshot that the loop walks in the order declaredConstructors returned.
            val constructors = declaredConstructors.asSequence()
                .filterNot(yl.j_2.c as (Any?) -> Boolean).map(yl.k_2.c)
                .toList()
            // Presized to the filtered count. descriptors points at this list unless it turns out
            // empty.
            val result = ArrayList<Any?>(constructors.size)
            var descriptors: Collection<*> = result
            val context: l_2 = scope.b
            val classDescriptor: sl.g_2 = scope.n
            for (item in constructors) {
                val javaConstructor = item as t
                // D0 creates the descriptor from the class, a value derived from the Java
                // constructor and a source. Parameters, type parameters and the return type are
                // filled in by the later calls on constructorDescriptor, before it is added to
                // result.
                val constructorDescriptor = cm.b_2.D0(
                    classDescriptor,
                    g4.a_2.G(context, javaConstructor),
                    false,
                    ((context.b as dm.a_2).j as ul.e_2).g(javaConstructor),
                )
                val typeParameterCount = classDescriptor.k().size
                val delegate = context.d as Lazy<*>
                val components = context.b as dm.a_2
                val typeParameterResolver = dm.e_2(context, constructorDescriptor, javaConstructor, typeParameterCount)
                // Each constructor gets its own context. It shares the class components and
                // delegate but resolves type parameters through a resolver bound to this
                // constructor, so two constructors never share type parameter lookups.
                val constructorContext = l_2(components, typeParameterResolver, delegate)
                val member: Constructor<*> = javaConstructor.a
                // Declared var because the inner-class case replaces it with a copy that lacks the
                // outer instance.
                var genericParameterTypes: Array<Type> = member.genericParameterTypes
                val valueParameters: List<*>
                // A constructor with no parameters skips the inner-class trim and the annotation
                // checks, and resolves with an empty parameter list.
                if (genericParameterTypes.isEmpty()) {
                    valueParameters = emptyList<Any?>()
                } else {
                    val declaringClass = member.declaringClass
                    // Inner class constructors take the outer instance as an extra first parameter.
                    if (declaringClass.declaringClass != null && !Modifier.isStatic(declaringClass.modifiers)) {
                        // Keeps the entries from index 1 to the end. For two entries (outer,
                        // String), only String remains.
                        genericParameterTypes = genericParameterTypes.copyOfRange(
                            1,
                            genericParameterTypes.size,
                        )
                    }
                    // getParameterAnnotations and getGenericParameterTypes can report different
                    // lengths for the same constructor, so the annotation arrays are reconciled
                    // with the already trimmed types before pairing.
                    var parameterAnnotations = member.parameterAnnotations
                    // Fewer annotation arrays than parameter types means the two cannot be paired,
                    // so the signature is rejected.
                    if (parameterAnnotations.size < genericParameterTypes.size) {
                        throw IllegalStateException("Illegal generic signature: $member")
                    }
                    if (parameterAnnotations.size > genericParameterTypes.size) {
                        // Extra annotation arrays are dropped from the front so the rest line up
                        // with the types from the end. With 3 arrays and 2 types, arrays 1 and 2
                        // are kept.
                        parameterAnnotations = parameterAnnotations.copyOfRange(
                            parameterAnnotations.size - genericParameterTypes.size,
                            parameterAnnotations.size,
                        )
                    }
                    // By this point the types and annotation arrays have equal length and pair by
                    // index; the varargs flag is passed on unchanged.
                    valueParameters = javaConstructor.g(genericParameterTypes, parameterAnnotations, member.isVarArgs)
                }
                // The resolved result feeds two later steps: its b goes to B0 as the value
                // parameters, and its c goes to v0.
                val resolvedParameters: r1.q_2 = em.a0_2.u(constructorContext, constructorDescriptor, valueParameters)
                val declaredTypeParameters = classDescriptor.k() as Collection<*>
                // `!!` throws if the resolver has no descriptor for one of the constructor's type
                // parameters.
                val ownTypeParameters = (javaConstructor.typeParameters as Iterable<*>).map { parameter ->
                    (constructorContext.c as dm.g_2).h(parameter as e0_2)!!
                }
                // The class's type parameters come first, then the constructor's own.
                val typeParameters = declaredTypeParameters + ownTypeParameters
                // B0 receives the resolved parameters, a value derived from the Java constructor
                // through g4.a_2.o and k_2.S, and the combined type parameter list; a class with
                // type parameter T whose constructor declares U yields [T, U].
                constructorDescriptor.B0(
                    resolvedParameters.b,
                    com.google.android.gms.internal.play_billing.k_2.S(g4.a_2.o(javaConstructor)),
                    typeParameters,
                )
                constructorDescriptor.u0(false)
                constructorDescriptor.v0(resolvedParameters.c)
                constructorDescriptor.w0(classDescriptor.j())
                // Each descriptor is added only after every setter has run, so result never holds
                // a partly built entry.
                result.add(constructorDescriptor)
            }
            val javaClass = scope.o
            // The outer context, not the per-constructor ones, supplies both the step that
            // receives result and the signature enhancement.
            val outerContext = secondCapture as l_2
            ((outerContext.b as dm.a_2).x as ym.a_2).a(classDescriptor, result)
            val signatureEnhancement: m3_2 = (outerContext.b as dm.a_2).r
            // The default constructor is built only when the class yields no constructors and
            // yields one only if i() is true. Otherwise descriptors comes from listOfNotNull given
            // null.
            if (result.isEmpty()) {
                val hasDefaultConstructor = (javaClass as yl.q_2).i()
                val defaultConstructor: cm.b_2? = if (!hasDefaultConstructor) {
                    null
                } else {
                    val constructor = cm.b_2.D0(
                        classDescriptor,
                        nc.e_2.r,
                        true,
                        ((context.b as dm.a_2).j as ul.e_2).g(javaClass),
                    )
                    val defaultParameters: List<*>
                    if (hasDefaultConstructor) {
                        // Each method returned by g() becomes one value parameter, so parameters
                        // is presized to the method count.
                        val methods = (javaClass as yl.q_2).g() as Collection<*>
                        val parameters = ArrayList<Any?>(methods.size)
                        defaultParameters = parameters
                        val attributes = fm.c_2.b(2, true, null, 2)
                        val valueMethods = ArrayList<Any?>()
                        val otherMethods = ArrayList<Any?>()
                        for (method in methods) {
                            // Methods whose f() equals c0_2.b are kept apart. The rest keep their
                            // original order.
                            if ((method as yl.z_2).f() == c0_2.b) {
                                valueMethods.add(method)
                                continue
                            }
                            otherMethods.add(method)
                        }
                        // Only the first set-apart method becomes a parameter; any further ones go
                        // into neither loop.
                        val valueMethod = valueMethods.firstOrNull() as yl.z_2?
                        if (valueMethod != null) {
                            val returnType: d0_2 = valueMethod.h()
                            val types: Pair<Any?, Any?>
                            // An array return type gets both an element type and a component type.
                            // Any other type gets one type and a null second.
                            if (returnType is hm.f_2) {
                                val elementType = (context.f as re.t).x(returnType, attributes, true)
                                val componentType = (context.f as re.t).z((returnType as yl.i_2).b, attributes)
                                types = Pair(elementType, componentType)
                            } else {
                                types = Pair((context.f as re.t).z(returnType, attributes), null)
                            }
                            // The set-apart method always takes slot 0, with the pair's first as
                            // its type and the pair's second, possibly null, as the extra type.
                            scope.x(parameters, constructor, 0, valueMethod, types.first as g0_2, types.second as g0_2?)
                        }
                        // The value method, when present, takes the first parameter slot.
                        val offset = if (valueMethod != null) 1 else 0
                        // The index counts only the other methods. With a value method and two
                        // others, the slots are 0, 1 and 2.
                        var index = 0
                        for (item in otherMethods) {
                            val method = item as yl.z_2
                            // Each other method gets its return type converted through z with the
                            // same attributes, and no extra type.
                            scope.x(
                                parameters,
                                constructor,
                                index + offset,
                                method,
                                (context.f as re.t).z(method.h(), attributes),
                                null,
                            )
                            index++
                        }
                    } else {
                        defaultParameters = Collections.emptyList<Any?>()
                    }
                    constructor.v0(false)
                    var visibility: p_2 = classDescriptor.visibility
                    // A class with visibility am.t.b gets a constructor with am.t.c instead. Every
                    // other visibility is copied unchanged.
                    if (visibility == am.t.b) {
                        visibility = am.t.c
                    }
                    // A0 sets the parameters built above and the visibility, which was copied from
                    // the class and possibly replaced.
                    constructor.A0(defaultParameters, visibility)
                    constructor.u0(true)
                    constructor.w0(classDescriptor.j())
                    constructor
                }
                // listOfNotNull turns a missing default constructor into an empty list, so here
                // descriptors is either empty or holds exactly one element.
                descriptors = listOfNotNull(defaultConstructor)
            }
            // Enhancement runs on whichever list descriptors ended up as: the loop's results, or
            // the zero-or-one default constructor. toList then copies the enhanced collection.
            signatureEnhancement.a(outerContext, descriptors).toList()
        }

        24 -> {
            // Id 24 reads the deserializer from the captured i9_2, then calls c on the component
            // reached through its a and e, passing the second capture and the deserializer's b;
            // the value is returned without copying.
            val deserializer = (firstCapture as i9_2).d as l0_2
            ((deserializer.a as c6).e as dn.c_2).c(secondCapture as r0_2, deserializer.b as nm.f_2)
        }

        25 -> {
            // Id 25 calls j on the same component path, reached from the captured member scope,
            // with the scope's x and the second capture, and copies the result into a new list.
            val memberScope = firstCapture as fn.j_2
            (((memberScope.m.a as c6).e as dn.c_2).j(memberScope.x, secondCapture as u_2) as Iterable<*>).toList()
        }

        26 -> {
            val supertypes = (secondCapture as hn.l_2).i() as Iterable<*>
            // The refiner must be present; the types pass through unchanged.
            `in`.k_2.a!!
            // Elements are only cast, not converted; an element that is not a g0_2 throws
            // ClassCastException.
            supertypes.map { type -> type as g0_2 }
        }

        else -> {
            // A null value is treated as the empty list.
            val value = (firstCapture as `in`.m_2).e.value as List<*>?
            val supertypes = value ?: emptyList<Any?>()
            // The captured refiner is applied to every supertype in order, giving a new list of
            // the same size.
            val refiner = secondCapture as `in`.j_2
            supertypes.map { type -> (type as g1_2).v0(refiner) }
        }
    }

    /**
     * invoke sends ids 14 and 18 here; both branches end by calling j() on the type they resolve.
     */
    fun defaultBuiltInType(): k0_2 = when (switchId) {
        14 -> {
            val mapper = firstCapture as rl.p_2
            val module = mapper.b().a
            // Id 14 resolves through the built-ins module of the captured mapper. Every other id,
            // including 18, goes through the captured l_2.
            n9.a_2.x(module, rl.f_2.h, b3.o_2(secondCapture as gn.t, mapper.b().a)).j()
        }

        else -> (firstCapture as l_2).f().g().j((secondCapture as bm.b_2).a).j()
    }

    /**
     * invoke calls this for ids 1 to 7. Ids 1 to 6 have their own branches, and 7 lands in the
     * else branch with the permission results.
     */
    fun runAction() {
        when (switchId) {
            1 -> {
                val tracker = (firstCapture as y2.d_2).a
                // remove returns false for a listener that was not registered, so removing the
                // same listener a second time never calls d() again.
                val listener = secondCapture as y2.b_2
                // The removal and the emptiness check happen under one lock, so no listener can be
                // added between them.
                synchronized(tracker.c) {
                    // Stop tracking once the last listener is gone.
                    if (tracker.d.remove(listener) && tracker.d.isEmpty()) {
                        tracker.d()
                    }
                }
            }

            2 -> {
                // The request runs only while this flag is false. A missing key counts as false.
                if (!(firstCapture as SharedPreferences).getBoolean("request_battery_saver_settings", false)) {
                    // This job only reads the flag and never sets it, so the alert appears on
                    // every call while the flag is false.
                    dialogs.AlertBuilder.show(secondCapture as androidx.fragment.app.FragmentActivity, LambdaDispatcher.batterySaverAlert)
                }
            }

            3 -> {
                val setupFragm = firstCapture as WallpaperSetupFragment
                @Suppress("UNCHECKED_CAST")
                val pickerCallback = secondCapture as (Any?) -> Unit
                val activity: Activity? = setupFragm.activity
                // Nothing happens without a live activity. The callback is stored before the
                // launch so the picker result can find it.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    setupFragm.pendingCallback = pickerCallback
                    setupFragm.pickerLauncher.launch("image/*")
                }
            }

            4 -> {
                val activity = firstCapture as androidx.fragment.app.FragmentActivity
                val setupFragment = secondCapture as WallpaperSetupFragment
                // The reloading message is shown before the scan starts.
                val message = setupFragment.getString(R.string.message_reloading_photo_list)
                dialogs.DialogUtils.showLoading(activity, message, false, app.startup.ProviderFactoryFunction.NO_OP_1)
                val pictureViewModel: WallpaperListPictureViewModel = setupFragment.pictureListViewModel
                // The loading dialog is already showing when the scan starts, and this job returns
                // without waiting for the scan; the view model receives an ActionRunnable over the
                // activity with mode 3.
                pictureViewModel.scanImages(ActionRunnable(activity, 3))
            }

            // Id 5 stores true under the key given by the second capture. apply updates the
            // in-memory preferences at once and writes to disk in the background.
            5 -> {
                (firstCapture as WallpaperSetupFragment).preferences.edit().putBoolean(
                    secondCapture as String,
                    true,
                ).apply()
            }

            6 -> {
                // Id 6 runs the optional captured action first, then drains queue.j on the calling
                // thread. A null action is skipped, and the drain still happens.
                val queue = firstCapture as gf.c_2
                val action = secondCapture as Function0<*>?
                action?.invoke()
                // Run every action queued in the meantime.
                while (!queue.j.isEmpty()) {
                    // A null entry is skipped and does not end the loop. Entries added while
                    // running are drained too.
                    val next = queue.j.poll() as Function0<*>?
                    next?.invoke()
                }
            }

            else -> {
                // Also reached for id 7 and for any id above 6 that invoke sends here. The
                // captures must then be a ui.f_2 and a map from permission name to granted flag.
                val fragment = firstCapture as ui.f_2
                val grantResults = secondCapture as Map<*, *>
                // When l() is false, the results are ignored and none of g, h and i changes.
                if (fragment.l()) {
                    // Granted is rebuilt from this result on every call.
                    fragment.c.g.clear()
                    val showReasonList = ArrayList<String>()
                    val forwardList = ArrayList<String>()
                    // Each permission ends up in exactly one list. Granted goes into g and leaves
                    // h and i, a rationale case goes into h, and anything else goes into i and
                    // leaves h.
                    for (entry in grantResults.entries) {
                        val key = entry.key as String
                        // A null value in the map throws, since it is cast to a non-null Boolean.
                        if (entry.value as Boolean) {
                            fragment.c.g.add(key)
                            fragment.c.h.remove(key)
                            fragment.c.i.remove(key)
                            continue
                        }
                        if (fragment.shouldShowRequestPermissionRationale(key)) {
                            showReasonList.add(key)
                            fragment.c.h.add(key)
                            continue
                        }
                        forwardList.add(key)
                        fragment.c.i.add(key)
                        fragment.c.h.remove(key)
                    }
                    // This copies h and i before the loop below edits h.
                    val deniedPermissions = ArrayList<String>()
                    deniedPermissions.addAll(fragment.c.h)
                    deniedPermissions.addAll(fragment.c.i)
                    // Permissions granted in the meantime no longer count as denied.
                    for (permission in deniedPermissions) {
                        // Each permission in the copy is checked against the system's current
                        // state, so a grant made outside this request is picked up here.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                            fragment.c.h.remove(permission)
                            fragment.c.g.add(permission)
                        }
                    }
                    if (fragment.c.g.size == fragment.c.d.size) {
                        fragment.d.a()
                    } else {
                        fragment.d.a()
                    }
                }
            }
        }
    }

    /**
     * Ids 1 to 7 run runAction and return Unit. Ids with no branch here, such as 16, fall through
     * to buildTypeArguments.
     */
    override fun invoke(): Any? {
        // The branch decides the return type: a descriptor, a list, a string, a Java Type, Unit or
        // null. Callers cast the result to what their id returns.
        return when (switchId) {
            0 -> {
                val context = firstCapture as Context
                val name = (secondCapture as c_2).a
                // The file name is the captured name plus ".preferences_pb", so "settings" gives
                // "settings.preferences_pb".
                kl.g0_2.p(context, "$name.preferences_pb")
            }

            // Ids 1 to 7 all return Unit, so callers of these ids never get null.
            1 -> {
                runAction()
                Unit
            }

            2 -> {
                runAction()
                Unit
            }

            3 -> {
                runAction()
                Unit
            }

            4 -> {
                runAction()
                Unit
            }

            5 -> {
                runAction()
                Unit
            }

            6 -> {
                runAction()
                Unit
            }

            7 -> {
                runAction()
                Unit
            }

            8 -> {
                // q0().h() yields the declaration behind the captured supertype; only a class
                // declaration can be matched to a Java class.
                val supertype = (firstCapture as g0_2).q0().h()
                // Only class supertypes can be matched against Java reflection. Anything else
                // throws.
                if (supertype !is sl.g_2) {
                    throw sk.g_2("Supertype not a class: $supertype", 2)
                }
                // A null from o1_2.i throws, naming the owner's g and the supertype.
                val superJavaClass = o1_2.i(supertype)
                    ?: throw sk.g_2("Unsupported superclass of ${(secondCapture as ml.q_2).g}: $supertype", 2)
                val owner = secondCapture as ml.q_2
                val descriptor: r_2 = owner.g
                // The direct superclass maps to genericSuperclass. Otherwise the position in
                // interfaces is reused in genericInterfaces, since both arrays list interfaces in
                // the same order.
                if (descriptor.m.d.superclass == superJavaClass) {
                    // genericSuperclass keeps type arguments, so a class extending
                    // ArrayList<String> gets ArrayList<String> rather than the raw ArrayList.
                    descriptor.m.d.genericSuperclass
                } else {
                    val index = descriptor.m.d.interfaces.indexOf(superJavaClass)
                    // A negative index means the class is not among the implemented interfaces.
                    if (index < 0) {
                        throw sk.g_2("No superclass of $descriptor in Java reflection for $supertype", 2)
                    }
                    // For a class declared as implementing Runnable and Comparable<Foo>,
                    // Comparable has index 1 in interfaces, and genericInterfaces[1] is
                    // Comparable<Foo>.
                    descriptor.m.d.genericInterfaces[index]
                }
            }

            9 -> {
                val ourOwner = firstCapture as ml.z_2
                val container: x_2 = ourOwner.i
                val name = secondCapture as String
                // j is the JVM signature that each candidate's own signature must equal exactly.
                val signature = ourOwner.j
                // <init> is the JVM name of constructors, so it selects the container's
                // constructors; every other name looks members up by that name.
                val members = (
                    if (name == "<init>") {
                        (container.f() as Iterable<*>).toList()
                    } else {
                        container.g(qm.f_2.e(name))
                    }
                    ) as Iterable<*>
                val matching = ArrayList<Any?>()
                for (member in members) {
                    // Signatures are compared with ==, which calls equals, so a candidate must
                    // match the whole signature.
                    if (n1_2.c(member as v_2).a() == signature) {
                        matching.add(member)
                    }
                }
                // Exactly one member must match the signature. Zero or several matches throw,
                // listing every candidate or noting that none exist.
                if (matching.size != 1) {
                    // Every candidate is listed, one per line, through descriptorSignature, so the
                    // message shows which signatures existed.
                    val allMembers = members.joinToString("\n", transform = LambdaDispatcher.descriptorSignature as (Any?) -> CharSequence)
                    val message = j_2.v("Function '", name, "' (JVM signature: ", signature, ") not resolved in ")
                        .append(container)
                        .append(':')
                        .append(if (allMembers.isEmpty()) " no members found" else "\n" + allMembers)
                        .toString()
                    throw sk.g_2(message, 2)
                }
                // single() cannot throw here, because the size was checked just above.
                matching.single() as v_2
            }

            10 -> buildTypeArguments()

            11 -> {
                val builder = StringBuilder()
                builder.append('@')
                // canonicalName is null for local and anonymous classes, which then prints as null
                // after the @.
                builder.append((firstCapture as Class<*>).canonicalName)
                // This joins the entries with ", " inside parentheses after '@' and the canonical
                // class name.
                (secondCapture as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = LambdaDispatcher.entryString as (Map.Entry<*, *>) -> CharSequence)
                // The parentheses are always written, so an empty map gives @, the class name and
                // ().
                builder.toString()
            }

            // Id 12 creates an abstract class descriptor named rl.f_2.g. It sits inside the
            // declaration that factory.b returns for the module, with module.g().f() as its only
            // supertype.
            12 -> {
                val factory = firstCapture as rl.f_2
                val module = factory.a
                val containingDeclaration = factory.b.invoke(module) as sl.l_2
                val className = rl.f_2.g
                val supertypes = listOf(module.g().f())
                val storageManager = secondCapture as gn.t
                val classDescriptor = vl.o_2(
                    containingDeclaration,
                    className,
                    sl.y_2.ABSTRACT,
                    2,
                    supertypes,
                    storageManager,
                )
                // The scope is attached after construction because it needs the finished
                // descriptor.
                classDescriptor.p0(rl.a_2(storageManager, classDescriptor), emptySet<Any?>(), null)
                classDescriptor
            }

            // Id 13 builds an rl.p_2 over the settings' built-ins module and the captured storage
            // manager, with an a0_2 of mode 22 bound to the settings.
            13 -> {
                val settings: pl.k_2 = firstCapture as rl.i_2
                val builtInsModule = settings.l()
                rl.p_2(builtInsModule, secondCapture as gn.t, a0_2(settings, 22))
            }

            14 -> defaultBuiltInType()

            15 -> {
                val scope = firstCapture as em.i_2
                val classDescriptor = secondCapture as sl.g_2
                val outerContext = scope.l
                val components = outerContext.b as dm.a_2
                // Every field is passed one by one, so a change to the dm.a_2 constructor must be
                // mirrored here.
                val copiedComponents = dm.a_2(
                    components.a,
                    components.b,
                    components.c,
                    components.d,
                    components.e,
                    components.f,
                    components.h,
                    components.i,
                    components.j,
                    components.k,
                    components.l,
                    components.m,
                    components.n,
                    components.o,
                    components.p,
                    components.q,
                    components.r,
                    components.s,
                    components.t,
                    components.u,
                    components.v,
                    components.w,
                )
                // The new context keeps the outer resolver and delegate but uses the rebuilt
                // component set.
                val context = l_2(copiedComponents, outerContext.c as dm.g_2, outerContext.d as Lazy<*>)
                val containingDeclaration: sl.l_2 = scope.h_4()
                // The result is a new scope for the captured class, under the outer scope's
                // containing declaration and j, and it sees the rebuilt components.
                em.i_2(context, containingDeclaration, scope.j, classDescriptor)
            }

            17 -> {
                val typeAliasConstructor = firstCapture as vl.v0_2
                val storageManager = typeAliasConstructor.E
                val typeAliasDescriptor = typeAliasConstructor.F
                val underlyingConstructor = secondCapture as sl.f_2
                val annotations = (underlyingConstructor as tl.b_2).annotations
                val underlyingDescriptor = underlyingConstructor as vl.y_2
                val kind: sl.c_2 = underlyingDescriptor.Y()
                val source: s0_2 = typeAliasDescriptor.b()
                // The wrapper takes its annotations and kind from the underlying constructor and
                // its source from the type alias.
                val substitutedConstructor: vl.y_2 = vl.v0_2(
                    storageManager,
                    typeAliasDescriptor,
                    underlyingConstructor,
                    typeAliasConstructor,
                    annotations,
                    kind,
                    source,
                )
                // Without l0() there is no substitutor, and the whole result is null.
                val substitutor = if (typeAliasDescriptor.l0() == null) {
                    null
                } else {
                    c1_2.d(typeAliasDescriptor.p0())
                }
                if (substitutor != null) {
                    var dispatchReceiver: vl.e_2? = null
                    val receiver: p0_2? = underlyingDescriptor.j
                    if (receiver != null) {
                        // The dispatch receiver is substituted only when the underlying
                        // constructor has one.
                        dispatchReceiver = (receiver as vl.e_2).e(substitutor)
                    }
                    // FINAL is fixed whatever the underlying constructor declares, and
                    // typeAliasConstructor.h!! throws if h is null, even when a substitutor
                    // exists.
                    substitutedConstructor.s0(
                        null,
                        dispatchReceiver,
                        typeAliasDescriptor.k(),
                        typeAliasConstructor.O(),
                        typeAliasConstructor.h!!,
                        sl.y_2.FINAL,
                        typeAliasDescriptor.f,
                    )
                    substitutedConstructor
                } else {
                    null
                }
            }

            // Id 18 takes the default branch of defaultBuiltInType, not the id 14 path.
            18 -> defaultBuiltInType()

            // Ids 19 and 20 share createAnnotatedType, which switches on the id again to pick the
            // second argument.
            19 -> createAnnotatedType()

            20 -> createAnnotatedType()

            21 -> {
                // Id 21 takes the context out of the captured dm.d_2 and builds an em.p_2 over it
                // and the second capture.
                val context: l_2 = (firstCapture as dm.d_2).a
                em.p_2(context, secondCapture as b0_2)
            }

            22 -> buildTypeArguments()

            // No package is resolved for this lookup.
            23 -> null

            24 -> buildTypeArguments()

            25 -> buildTypeArguments()

            26 -> buildTypeArguments()

            // d is invoked on every call; this class caches nothing.
            27 -> {
                // The type comes back unrefined.
                (secondCapture as hn.i0_2).d.invoke() as g0_2
            }

            else -> buildTypeArguments()
        }
    }
}
