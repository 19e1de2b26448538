/*
 * Stand-in for the photo filters library's native image processor: the per-pixel loops of the
 * filter steps (d.j.a.e.c.NativeImageProcessor) on ARGB int arrays, in place; alpha is kept.
 */
#include <jni.h>
#include <math.h>

#define FN(name) JNICALL Java_d_j_a_e_c_NativeImageProcessor_##name
#define CH(p, s) (((p) >> (s)) & 255)

static int clamp(double v) {
    return v <= 0 ? 0 : v >= 255 ? 255 : (int) (v + 0.5);
}

static jint pack(jint p, double r, double g, double b) {
    return (p & 0xFF000000) | (clamp(r) << 16) | (clamp(g) << 8) | clamp(b);
}

/* Runs the statements given over every pixel p (r, g, b split out); they set px[i] with pack(). */
#define EACH(...) \
    jint *px = (*env)->GetIntArrayElements(env, pixels, NULL); \
    if (!px) return; \
    for (jint i = 0, n = w * h; i < n; i++) { \
        jint p = px[i]; int r = CH(p, 16), g = CH(p, 8), b = CH(p, 0); \
        (void) r; (void) g; (void) b; __VA_ARGS__; \
    } \
    (*env)->ReleaseIntArrayElements(env, pixels, px, 0);

void FN(brightness)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h, jint amount) {
    EACH(px[i] = pack(p, r + amount, g + amount, b + amount))
}

void FN(contrast)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h, jfloat f) {
    EACH(px[i] = pack(p, (r - 128) * f + 128, (g - 128) * f + 128, (b - 128) * f + 128))
}

void FN(saturation)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h, jfloat s) {
    if (s < 0) s = 0;
    EACH(double grey = 0.299 * r + 0.587 * g + 0.114 * b;
         px[i] = pack(p, grey + (r - grey) * s, grey + (g - grey) * s, grey + (b - grey) * s))
}

void FN(overlay)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h, jint depth, jfloat rf, jfloat gf, jfloat bf) {
    EACH(px[i] = pack(p, r + depth * rf, g + depth * gf, b + depth * bf))
}

void FN(vignette)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h, jint alpha) {
    double cx = (w - 1) / 2.0, cy = (h - 1) / 2.0, far = cx * cx + cy * cy, k = alpha / 255.0;
    if (far <= 0) return;
    EACH(double dx = i % w - cx, dy = i / w - cy, f = 1 - k * (dx * dx + dy * dy) / far;
         px[i] = pack(p, r * f, g * f, b * f))
}

/* Fills t with the natural cubic spline through the x,y pairs in pts (sorted here), flat outside
 * them; identity when pts is null or empty. */
static void curve(JNIEnv *env, jfloatArray pts, unsigned char *t) {
    int n = pts ? (*env)->GetArrayLength(env, pts) / 2 : 0, i, k, m = 0;
    for (i = 0; i < 256; i++) t[i] = (unsigned char) i;
    if (n == 0) return;
    float in[2 * n];
    double x[n], y[n], d2[n], cp[n], dp[n];
    (*env)->GetFloatArrayRegion(env, pts, 0, 2 * n, in);
    for (i = 0; i < n; i++) { /* insertion sort by x, dropping repeated x */
        double xi = in[2 * i], yi = in[2 * i + 1];
        for (k = m; k > 0 && x[k - 1] > xi; k--) { x[k] = x[k - 1]; y[k] = y[k - 1]; }
        if (k > 0 && x[k - 1] == xi) { for (; k < m; k++) { x[k] = x[k + 1]; y[k] = y[k + 1]; } continue; }
        x[k] = xi; y[k] = yi; m++;
    }
    n = m;
    d2[0] = d2[n - 1] = 0; /* second derivatives, zero at the ends; tridiagonal solve */
    for (i = 1; i < n - 1; i++) {
        double h0 = x[i] - x[i - 1], h1 = x[i + 1] - x[i];
        double piv = 2 * (h0 + h1) - (i > 1 ? h0 * cp[i - 1] : 0);
        cp[i] = h1 / piv;
        dp[i] = (6 * ((y[i + 1] - y[i]) / h1 - (y[i] - y[i - 1]) / h0) - (i > 1 ? h0 * dp[i - 1] : 0)) / piv;
    }
    for (i = n - 2; i >= 1; i--) d2[i] = dp[i] - cp[i] * d2[i + 1];
    for (i = 0, k = 0; i < 256; i++) {
        if (i <= x[0]) { t[i] = clamp(y[0]); continue; }
        if (i >= x[n - 1]) { t[i] = clamp(y[n - 1]); continue; }
        while (x[k + 1] < i) k++;
        double hk = x[k + 1] - x[k], a = (x[k + 1] - i) / hk, b = 1 - a;
        t[i] = clamp(a * y[k] + b * y[k + 1] + ((a * a * a - a) * d2[k] + (b * b * b - b) * d2[k + 1]) * hk * hk / 6);
    }
}

void FN(curves)(JNIEnv *env, jclass c, jintArray pixels, jint w, jint h,
                jfloatArray rgb, jfloatArray rp, jfloatArray gp, jfloatArray bp) {
    unsigned char all[256], tr[256], tg[256], tb[256];
    curve(env, rgb, all);
    curve(env, rp, tr);
    curve(env, gp, tg);
    curve(env, bp, tb);
    EACH(px[i] = pack(p, tr[all[r]], tg[all[g]], tb[all[b]]))
}
