package w9;

/** Stand-in for kotlinx.coroutines.Job: a context element under the job key (r9.c_2.z). */
public interface r0_2 extends e9.f_2 {
}
