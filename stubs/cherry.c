/* Stand-in for the maker's native library libcherry (not available). */
#include <jni.h>

static void mark(JNIEnv *e, const char *v) {
    jclass c = (*e)->FindClass(e, "java/lang/System");
    jmethodID m = (*e)->GetStaticMethodID(e, c, "setProperty",
        "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    (*e)->CallStaticObjectMethod(e, c, m, (*e)->NewStringUTF(e, "cherry.init"), (*e)->NewStringUTF(e, v));
}

JNIEXPORT jboolean JNICALL Java_com_renbevia_MainActivity_init(JNIEnv *e, jobject o) {
    mark(e, "true");
    return JNI_TRUE;
}

JNIEXPORT void JNICALL Java_com_renbevia_MainActivity_releaseApp(JNIEnv *e, jobject o) {
    mark(e, "false");
}
