/*
 * Stand-in for the ticket library's native library tixpluslib-jni-lib (libtixpluslib-jni-lib.so),
 * which LoginWebViewFragment and MyPageWebViewFragment load in their companion objects.
 * It is empty on purpose: it defines none of stringFromJni, kStringFromJni, iStringFromJni, so the
 * strings the real library hides are not supplied and the calls that need them fail.
 * The build compiles it with gcc into target/native, which is on the tests' java.library.path.
 */
