package vn;

/** Stands in for kotlinx.coroutines' "channel closed" result of a receive. */
public final class j_2 {
}
