// Stand-in for an obfuscated Firebase class whose only use is as LoginBaseException's superclass.
package e.m.d.o;

public class y extends Exception {
}
