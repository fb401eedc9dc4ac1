// Stand-in for AndroidVideoCache's Md5FileNameGenerator (obfuscated name).
package e.g.a.r;

public class e_2 {
}
