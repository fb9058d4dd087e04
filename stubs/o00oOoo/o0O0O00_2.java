// Stands in for the obfuscated Gson converter under its other obfuscated name: the same class as o000ooO.o00O0OO0_2.
package o00oOoo;

public class o0O0O00_2 extends o000ooO.o00O0OO0_2 {
}
