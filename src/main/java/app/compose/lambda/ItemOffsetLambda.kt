package app.compose.lambda

import V.q1_2

/**
 * Dos lambdas de un argumento:
 * - kind 0: elige la especificación de animación de tamaño entre el tamaño
 *   guardado del estado inicial y el del destino.
 * - resto: coloca el elemento en el origen con el índice z del contenido.
 */
class ItemOffsetLambda(val p0: Any?, val kind: Int, val p1: Any?) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val segment = value as u.r0_2
                val scope = p0 as LayoutStateProvider
                val initialSizeState = scope.cache.f(segment.a()) as q1_2?
                var targetSize = 0L
                val initialSize = if (initialSizeState != null) (initialSizeState.value as Z0.j_2).a else 0L
                val targetKey = segment.c()
                val targetSizeState = scope.cache.f(targetKey) as q1_2?
                if (targetSizeState != null) {
                    targetSize = (targetSizeState.value as Z0.j_2).a
                }
                val sizeTransform = (p1 as t.w_2).c.value as t.o0_2?
                if (sizeTransform != null) {
                    val spec = sizeTransform.b.invoke(Z0.j_2(initialSize), Z0.j_2(targetSize)) as app.viewmodel.E_2?
                    if (spec != null) {
                        return spec
                    }
                }
                // This default spec is used when there is no size transform or when it returns
                // null.
                return u.e_2.t(0.0f, 7, null)
            }
            else -> {
                val placementScope = value as D0.c0_2
                val placeable = p0 as D0.d0_2
                val zIndex = (p1 as app.compose.lambda.O).c.f()
                val offset = vh.v_2.c(0, 0)
                D0.c0_2.c(placementScope, placeable)
                // The placeable is placed at offset (0,0) plus its own D offset, at the content's
                // z-index.
                placeable.r0(Z0.h_2.d(offset, placeable.D), zIndex, null)
                return Unit
            }
        }
    }
}
