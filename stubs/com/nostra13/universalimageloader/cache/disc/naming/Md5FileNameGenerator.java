// Stand-in for the image loader's MD5 disk cache file name generator: only constructed by the app.
package com.nostra13.universalimageloader.cache.disc.naming;

public class Md5FileNameGenerator {
}
