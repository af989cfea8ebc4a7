package coroutinescope;

import kotlinx.coroutines.Job;

/** Stands in for kotlinx-coroutines' scope coroutine: a job with a parent job. */
public interface ScopeJob extends Job {
    Job getParent();
}
