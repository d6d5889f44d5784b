// Stand-in for the image loader's MD5 disk cache file name generator (shrunk name c): only
// constructed by the app.
package b.c.a.a.a.b;

public class c {
}
