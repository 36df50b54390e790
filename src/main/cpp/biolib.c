/*
 * libbiolib: the date arithmetic behind SectionsPagerAdapter's native methods.
 * Dates are int[3] {year, month, day} in the proleptic Gregorian calendar. A day past its month's
 * end (such as 31 February) counts on into the next month.
 */
#include <jni.h>

static int is_leap(int y)
{
    return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
}

/* Floor division, so that months and days before year 0 still count the right way. */
static long floor_div(long a, long b)
{
    return a / b - (a % b != 0 && (a < 0) != (b < 0));
}

/* Days since 1 March of year 0 for (y, m, d); m may lie outside 1..12 and d past the month's end. */
static long day_number(int y, int m, int d)
{
    long months = (long) y * 12 + (m - 1) - 2;    /* months since March of year 0 */
    long year = floor_div(months, 12);
    long month = months - year * 12;              /* 0 = March .. 11 = February */

    return year * 365 + floor_div(year, 4) - floor_div(year, 100) + floor_div(year, 400)
            + (153 * month + 2) / 5 + d - 1;
}

/* The date of a day number, back into year, month and day. */
static void from_day_number(long n, int out[3])
{
    long era = floor_div(n, 146097);
    long doe = n - era * 146097;
    long yoe = (doe - doe / 1460 + doe / 36524 - doe / 146096) / 365;
    long doy = doe - (365 * yoe + yoe / 4 - yoe / 100);
    long mp = (5 * doy + 2) / 153;

    out[2] = (int) (doy - (153 * mp + 2) / 5 + 1);
    out[1] = (int) (mp < 10 ? mp + 3 : mp - 9);
    out[0] = (int) (era * 400 + yoe + (out[1] <= 2));
}

JNIEXPORT jint JNICALL
Java_com_example_biomatch_ui_main_SectionsPagerAdapter_bio_1is_1leap(JNIEnv *env, jobject self, jint y)
{
    return is_leap(y) ? 1 : 0;
}

/*
 * Returns 0 when date b lies before date a. Otherwise returns 1 and writes into out the whole
 * years from a to b (out[0]) and the days from a to b (out[2]).
 */
JNIEXPORT jint JNICALL
Java_com_example_biomatch_ui_main_SectionsPagerAdapter_bio_1get_1age(JNIEnv *env, jobject self,
        jintArray a, jintArray b, jintArray out)
{
    jint da[3], db[3], res[3] = {0, 0, 0};
    int from[3], to[3];
    long na, nb;

    (*env)->GetIntArrayRegion(env, a, 0, 3, da);
    (*env)->GetIntArrayRegion(env, b, 0, 3, db);
    (*env)->GetIntArrayRegion(env, out, 0, 3, res);

    na = day_number(da[0], da[1], da[2]);
    nb = day_number(db[0], db[1], db[2]);
    if (nb < na)
        return 0;

    from_day_number(na, from);
    from_day_number(nb, to);

    res[0] = to[0] - from[0];
    if (to[1] < from[1] || (to[1] == from[1] && to[2] < from[2]))
        res[0] -= 1;
    res[2] = (jint) (nb - na);

    (*env)->SetIntArrayRegion(env, out, 0, 3, res);
    return 1;
}
