/*
 * Implements many callback and helper interfaces in one class, and each method casts the shared
 * target field to the type it needs. The constructor chosen decides target, and kind picks the
 * branch in the methods that switch on it. A method works only on a holder whose target has the
 * matching type; otherwise its cast throws ClassCastException. Kind 1 routes the action-bar
 * methods to a platform ActionBar, and any other kind goes through a CompatDelegate. handleResult
 * switches on kinds 18, 22 and 23. The class also keeps a static singleton, built once under the
 * class lock, around a vendor-id store that clearVendorIds later edits under the same lock.
 */
package fennobex;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import at.mivania.android.fennobex.R;
import at.mivania.android.fennobex.gui.activity.DbAutoBackupActivity2;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzs;
import com.google.android.gms.ads.internal.client.zzu;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ComponentHolder implements HomeIndicatorDelegate, FormDialogContent, OutcomeCallback, ActivityResultHandler, ViewAction, SettingCallback, RequestStarter, SignalCallbacks, BlockPermutation, EventConsumer, ComponentSupplier, ClickListener {
   /**
    * The object each method casts and works on. It is set by the constructors and replaced by
    * buildRequest, and it stays null after the (int, boolean) constructor.
    */
   public Object target;
   /**
    * Shared singleton, read and written only inside the class-level lock in getInstance.
    */
   public static ComponentHolder instance;
   /**
    * Selects the branch in the switch-based methods: 1 means platform action bar, and 18, 22 and
    * 23 select handleResult cases. Other constructors store 0, 11, 15, 17 or 21.
    */
   public final int kind;

   public ComponentHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Lazy singleton: the first caller's context builds the instance, and later calls return that
    * instance whatever context they pass. The lock is the class object, the same monitor
    * clearVendorIds uses.
    */
   public static final ComponentHolder getInstance(Context context) {
      synchronized (ComponentHolder.class) {
         if (instance == null) {
            instance = new ComponentHolder(context);
         }
         return instance;
      }
   }

   /**
    * Kind 0 holder whose target is the process-wide VendorIdStore. The store is created only if
    * none exists yet. VendorIdSetup.initialize runs on every pass through this constructor, which
    * happens once when it is reached only through getInstance.
    */
   public ComponentHolder(Context context) {
      super();
      this.kind = 0;
      if(VendorIdStore.instance == null){
         VendorIdStore.instance = new VendorIdStore(context);
      }
      this.target = VendorIdStore.instance;
      VendorIdSetup.initialize(context);
   }

   /**
    * Records success as status 1; markFailed records -1. Both need a StatusHolder target.
    */
   @Override
   public void markSucceeded(Object result) {
      ((StatusHolder) target).status.set(1);
   }

   // Strength in bits: length times log2 of the combined size of all matching character classes.
   public double estimateWeight(String password) {
      // The length counts UTF-16 chars, so a character outside the BMP adds 2.
      int length = password.length();
      int poolSize = 0;
      // The sizes of every class that matches are summed, so the pool grows with each kind of
      // character found. For example, if matching classes of size 26 and 10 give a pool of 36, an
      // 8-char password scores 8 × log2(36) ≈ 8 × 5.17 ≈ 41.4 bits.
      for (CharClass charClass : ((CharClassList) target).classes) {
         if (charClass.matches(password)) {
            poolSize = charClass.size() + poolSize;
         }
      }
      // Math.max keeps the log argument at least 1, so no matching class yields 0 bits rather than
      // log(0) = -Infinity. An empty password also yields 0. Dividing by log(2) turns the natural
      // log into base 2.
      return Math.log(Math.max(poolSize, 1)) * length / Math.log(2.0);
   }

   /**
    * Returns "" when nothing is stored; the preferences are private.
    */
   public String getLastPath() {
      // Reads the same file and key that setLastPath writes, so a path cleared there comes back as
      // the default. Needs a MainActivity target.
      return ((MainActivity)target).getSharedPreferences("fileStorage.prefs", Context.MODE_PRIVATE).getString("lastPath", "");
   }

   // Bitwise update of the shared state words; the byte arrays are not read.
   @Override
   public void permuteState(byte[] input, byte[] output) {
      // Uses only &, |, ^ and ~ on 32-bit ints, with no addition or shifts. Each bit position of
      // every output therefore depends only on the same bit position of the inputs, like 32
      // parallel lanes. The body is one fixed straight-line sequence in which fields are read and
      // then overwritten. Locals such as v4, v14 and v29 keep a field's old value for later terms,
      // so moving any read or write would change the result.
      CipherState state = (CipherState) target;
      int t0 = state.s1;
      int t1 = state.s2;
      int t2 = ~t1 & t0 ^ state.s3;
      int v4 = state.s4;
      int t3 = state.s5;
      int t4 = (v4 | t1) ^ t3;
      int t5 = t1 ^ t0;
      int t6 = t5 ^ v4;
      int t7 = ~v4;
      int t8 = t1 & t0;
      int t9 = v4 | t8;
      int t10 = t3 ^ t9;
      int t11 = ~t8 & t0;
      int t12 = t8 & t7;
      int t13 = t0 ^ t12;
      int t14 = state.s6;
      int t15 = state.s7;
      int t16 = ~t15;
      int t17 = t1 ^ t12;
      int t18 = t14 & t16 ^ state.s8;
      int t19 = state.s9 | t15;
      int t20 = (v4 | t11) ^ t3;
      int t21 = t19 ^ state.s10;
      int t22 = state.s11;
      int t23 = t18 ^ ~t21 & t22 ^ state.s12;
      int t24 = state.s13;
      int v14 = state.s14;
      int t25 = v14 ^ t24 & t15 ^ state.s15;
      // The new s18 combines s16, s17 and the old s18 with t25. Its complement t27 and t26 itself
      // feed many later terms.
      int t26 = state.s16 ^ t25 ^ state.s17 ^ state.s18;
      state.s18 = t26;
      int v19 = state.s19;
      int t27 = ~t26;
      int t28 = v19 & t27;
      int t29 = t26 | v19;
      int t30 = state.s20;
      int t31 = ~(v19 ^ t29) & t30;
      int v21 = state.s21;
      int t32 = state.s22 | t26;
      int t33 = ~v21;
      int t34 = t16 & state.s23 ^ state.s24 ^ state.s25 ^ state.s26;
      int t35 = state.s27;
      int t36 = t34 & t35;
      state.s25 = t36;
      int t37 = state.s28 ^ t36;
      int v29 = state.s29;
      // s28 was read into t37 just above and is replaced here. The chained assignment keeps the
      // new value in t38.
      int t38 = state.s28 = (t37 | v29) ^ t34;
      int t39 = t36 ^ t30 & t36 ^ state.s30;
      int t40 = ~t36 & t35;
      state.s23 = t40;
      int t41 = ~t40 & t30;
      int t42 = ~t41 & v29;
      int t43 = state.s6 = t40 ^ t30;
      int t44 = ~t34;
      int t45 = t30 & (t35 & t44);
      state.s10 = t45;
      int t46 = ~t45 & v29;
      int t47 = state.s31 ^ t34;
      int t48 = state.s32;
      int t49 = t47 ^ (t26 | (t47 | v29)) | t48;
      int t50 = t30 & t34;
      state.s31 = t50;
      int t51 = ~v29;
      int t52 = state.s33 = t50 & t51;
      int t53 = state.s34 ^ ~t35 & t34;
      state.s34 = t53;
      int t54 = t34 | t35;
      state.s35 = t54;
      // s36 is read here before it is overwritten with t56 right after. Swapping these two
      // statements would change s30.
      int t55 = state.s30 = t42 ^ (state.s36 ^ t54) ^ (t39 | t26);
      int t56 = t34 ^ t35;
      state.s36 = t56;
      int t57 = t30 & t56;
      // Nested assignment: s37 is set first, to the bracketed term XOR t55. s38 then becomes that
      // new s37 XOR its own previous value, since the right-hand s38 is read before the store.
      int t58 = state.s38 = (state.s37 = (t48 | (~(t40 ^ t57) & v29 ^ t50) & t27 ^ t52) ^ t55) ^ state.s38;
      int t59 = state.s39 = state.s39 ^ t56 ^ v29;
      int t60 = state.s22 = t43 ^ (t56 ^ t41) & t51 ^ t32;
      int t61 = state.s8 = (t46 ^ t54) & t27 ^ (t43 ^ v29 & t56);
      int t62 = state.s40 = ~t48 & ((state.s24 = t53 ^ (t36 ^ t57 | v29)) ^ (v29 & t53 | t26)) ^ t60 ^ state.s40;
      // Three stores in one statement: s43 first, then s42 = s43 ^ t49, then s41 = s42 ^ old s41.
      state.s41 = (state.s42 = (state.s43 = (t45 ^ (~t56 & t30 ^ t54 | v29)) & t27 ^ t59) ^ t49) ^ state.s41;
      // The compound s44 ^= t56 inside the expression updates s44 as a side effect while its new
      // value enters t63.
      int t63 = (t38 ^ (t26 | (state.s44 ^= t56) ^ v29 & t44) | t48) ^ t61 ^ state.s45;
      state.s45 = t63;
      int v46 = state.s46;
      int t64 = v46 | t63;
      int t65 = (state.s47 | state.s48) ^ state.s49;
      int t66 = state.s50;
      int t67 = t8 ^ t12;
      int t68 = t5 & t7;
      int t69 = t65 ^ t66;
      int t70 = state.s51 & t69 ^ state.s52;
      int t71 = ~state.s53 & t69 ^ state.s54;
      int t72 = state.s55;
      int t73 = ~t72;
      int t74 = ~state.s56;
      int t75 = state.s57 ^ t74 & t69;
      int t76 = ~state.s58;
      int t77 = (state.s59 ^ t76 & t69 | t72) ^ t70 ^ state.s60;
      int t78 = t77 | t3;
      int t79 = t23 & ~(state.s61 ^ t78);
      int t80 = state.s62;
      int t81 = ~t80 & t77 ^ t67;
      int v63 = state.s63;
      int t82 = ~(t81 ^ t81 & t23) & v63;
      int t83 = t23 & (t68 ^ (t77 | t9));
      int t84 = ~t77;
      int t85 = t23 & ~(state.s64 ^ t10 & t84);
      int t86 = t6 ^ t77 ^ t23 & ~(t8 ^ t67 & t84) ^ (v4 ^ state.s65 & t84 ^ t79) & v63 ^ v14;
      // s14 was cached in v14 earlier and feeds t25 and t86. From here on the field holds t86.
      state.s14 = t86;
      int t87 = state.s66;
      int t88 = t87 | t86;
      int t89 = ~t4 & t77 ^ t80;
      int t90 = ~t86;
      int t91 = t87 & t90;
      int t92 = t87 ^ t88;
      int t93 = t2 ^ t78;
      int t94 = t80 ^ (t77 | t20);
      int v67 = state.s67;
      int t95 = v67 & t84;
      int t96 = t17 ^ t80 & t84;
      int v68 = state.s68;
      int t97 = t77 | v68;
      int t98 = v67 & t97;
      int t99 = t0 & ~(t97 & ~v68 ^ t98);
      int t100 = t84 & v68;
      int t101 = t100 ^ t98 ^ state.s69;
      int t102 = state.s70;
      int t103 = t100 & v67 ^ v68;
      int t104 = t77 & v68;
      int t105 = state.s71 ^ t0 & ~(v67 & t104);
      int v72 = state.s72;
      int t106 = t105 ^ t101 & t102;
      int t107 = t106 | v72;
      int t108 = t94 ^ t83;
      int t109 = ~t104;
      int t110 = v67 & t109;
      int t111 = t0 & ~t110;
      int t112 = t106 & v72;
      int t113 = ~(state.s73 ^ (t110 ^ t77)) & t102;
      int t114 = t0 & (t104 ^ t95);
      int t115 = t109 & v68;
      int t116 = ~t115 & v67 ^ t77;
      int t117 = t113 ^ (t99 ^ t116);
      int t118 = ~(t114 ^ (t115 ^ t95)) & t102 ^ (t0 & ~(t104 ^ v67 & t77) ^ t103);
      // s3 was read at the start for t2 and is replaced by this new value, which later terms use
      // through t119.
      int t119 = state.s3 = (t117 | v72) ^ t118 ^ t69;
      int t120 = ~t88;
      int t121 = t117 & v72 ^ t118 ^ t15;
      state.s7 = t121;
      int t122 = ~t121;
      int v74 = state.s74;
      int t123 = t111 ^ t116 ^ ~(t103 ^ t114) & t102;
      int t124 = state.s74 = t123 ^ t112 ^ v74;
      int t125 = t123 ^ t107 ^ state.s75;
      state.s75 = t125;
      int t126 = ~t62;
      state.s57 = t62 ^ t125 & t126;
      state.s54 = t125 & t62;
      int t127 = t92 & t122;
      int t128 = state.s76 = t96 ^ t23 & ~(t13 ^ (t77 | t5)) ^ t82 ^ state.s76;
      int t129 = v63 & ~(t11 ^ t23 & ~(t68 ^ (state.s77 | t77)));
      int t130 = state.s78 ^ (t108 ^ t129);
      state.s78 = t130;
      int v79 = state.s79;
      // s77 was read for t129 above before being replaced here. s80 is then computed from the new
      // s77 and v79.
      state.s80 = ~(state.s77 = t130 & v79) & v79;
      int t131 = ~v79;
      int t132 = state.s81 = t130 & t131;
      int t133 = ~t63;
      state.s82 = t132 & t133;
      int t134 = ~t130;
      state.s83 = (state.s51 = v79 & t134) & t63;
      state.s62 = t130 ^ v79;
      state.s69 = t131 & (state.s84 = v79 | t130);
      int t135 = t89 ^ t85 ^ (t93 ^ ((t77 | t8) ^ state.s85) & t23) & v63 ^ state.s86;
      state.s86 = t135;
      int t136 = t72 | ~state.s87 & t69 ^ state.s88;
      int t137 = state.s89 & t69;
      int t138 = state.s90 ^ t137 ^ t71 & t73 ^ state.s91;
      int t139 = state.s92;
      int t140 = t138 ^ t139;
      int t141 = state.s93;
      int t142 = state.s94 ^ t140 & t141 ^ state.s95;
      int t143 = ~v63 & t138;
      int t144 = ~t139;
      int t145 = (t143 ^ t143 & t144) & t141;
      int t146 = t141 & (t143 ^ t139);
      int t147 = t143 | t139;
      int t148 = t138 ^ v63;
      int t149 = t148 ^ state.s96;
      int v97 = state.s97;
      int t150 = t138 & t144;
      int t151 = t150 ^ v97;
      int v98 = state.s98;
      int t152 = ~v98;
      int t153 = v98 | (v63 | t143) & t144 ^ (t148 ^ t150) & t141;
      int t154 = t138 | v63;
      int t155 = ~t154 & t141 ^ t140 ^ state.s99;
      int t156 = t154 | t139;
      int t157 = ~t138 & v63;
      int t158 = state.s100 ^ (t148 ^ ((~t157 & v63 | t139) ^ t157) & t141);
      int t159 = t23 & ~(t145 ^ (state.s101 ^ t157) & t152);
      int t160 = state.s153 ^ (t155 ^ t159);
      state.s153 = t160;
      int t161 = ~t135 & t160;
      int t162 = t62 | t160;
      int t163 = t160 & t135;
      int t164 = t163 & t62;
      int t165 = ~t160;
      int t166 = ~t161;
      int t167 = t135 ^ t160;
      int t168 = t62 | t167;
      int t169 = state.s11 = t158 ^ t23 & (state.s102 ^ ((t157 | t139) ^ t146)) ^ t22;
      int t170 = t138 & v63;
      int t171 = t142 ^ ((t147 ^ t170 | t141) ^ state.s103 ^ state.s104) & t23 ^ state.s105;
      state.s105 = t171;
      int t172 = t171 | v46;
      int t173 = t63 & ~t172;
      int t174 = t171 | t63;
      int t175 = ~t171;
      int t176 = v46 & t175;
      int t177 = t176 & t133;
      int t178 = t170 & t144;
      // s106 is updated in place, and s97 gets the new s106 masked by the complement of t62.
      state.s97 = (state.s106 = ~t178 & t141 ^ (t156 ^ t138) ^ t153 ^ t23 & ~(t149 ^ t178 & t141 ^ t151 & t152) ^ state.s106) & t126;
      int t179 = t69 & ~state.s107 ^ state.s108 ^ t136 ^ state.s109;
      int t180 = ~t179;
      int t181 = v29 & t180;
      int t182 = state.s110;
      int t183 = t182 ^ t181;
      int v111 = state.s111;
      int t184 = ~v111;
      int t185 = state.s112 | t179;
      int t186 = state.s113;
      int t187 = state.s114;
      int v115 = state.s115;
      int t188 = v115 ^ t187 & t180;
      int t189 = t179 | t186;
      int t190 = t185 ^ t186 ^ v111;
      int t191 = v29 ^ t189 ^ state.s135;
      int t192 = state.s116;
      int t193 = t179 | t192;
      int t194 = v111 | t186 ^ t193;
      int t195 = t182 & t180;
      int t196 = t182 ^ t195;
      int t197 = t34 | state.s117 ^ t196;
      int t198 = t34 | t183 & t184 ^ t196;
      int t199 = state.s119;
      int t200 = t196 ^ state.s118;
      int t201 = v115 & t180;
      int v120 = state.s120;
      int t202 = t135 & t165;
      int t203 = t202 | t160;
      int t204 = t135 | t160;
      int t205 = t160 & t166;
      int t206 = (t187 ^ t195 ^ v120) & t44;
      int v121 = state.s121;
      int t207 = t201 ^ t186;
      int t208 = state.s122 = t188 ^ v111 & ~t207 ^ (t34 | t192 ^ (t192 ^ t201) & v111)
            ^ ~((v111 | t179) ^ (t34 | t193 ^ ~(v115 ^ t179) & v111)) & t199 ^ state.s122;
      int t209 = t207 ^ (t181 | v111) ^ t198 ^ ~(t179 ^ (t196 ^ (t187 ^ t192 & t180) & v111) & t44) & t199 ^ state.s123;
      state.s123 = t209;
      int t210 = (state.s124 | t179) ^ v121;
      int t211 = t199 & ~(t200 ^ (t210 ^ t194) & t44) ^ (t189 ^ (v29 ^ t180 & v121) & v111 ^ t197) ^ state.s125;
      state.s125 = t211;
      int t212 = t86 | t211;
      int t213 = t212 ^ t88;
      int t214 = ~(t213 ^ t119 & t120) & t160;
      int t215 = t119 | (t87 | t212);
      int t216 = t87 | t211;
      int t217 = t86 ^ t211;
      int t218 = t119 | t217;
      int t219 = ~t87;
      int t220 = t217 & t219;
      int t221 = t86 ^ t220;
      int t222 = t217 ^ t87;
      int t223 = t62 | t211 & t160;
      int t224 = t211 & t203 ^ t160;
      int t225 = t86 & ~t211;
      int t226 = ~t119;
      int t227 = t225 | t211;
      int t228 = t227 ^ t87;
      int t229 = t211 & t86;
      int t230 = (t213 ^ t225 & t226) & t160;
      int t231 = t229 ^ t229 & t219;
      int t232 = ~(t221 ^ t229 & t226) & t160;
      int t233 = t119 | t229;
      int t234 = t167 ^ t211;
      int t235 = ~(t215 ^ t225) & t160;
      int t236 = t211 & t163;
      int t237 = t236 ^ t168;
      int t238 = ~(t231 ^ t218) & t160;
      int t239 = t211 ^ t88;
      int t240 = t163 ^ ~t202 & t211;
      int t241 = ~t239 & t119;
      int t242 = ~t167 & t211 ^ t167;
      int t243 = t211 & t90;
      int t244 = ~t204;
      int t245 = ~t243 & t211;
      int t246 = t87 | t245;
      int t247 = t243 ^ t243 & t219;
      int t248 = ~t247 & t160;
      int t249 = t87 | t243;
      int t250 = ~(t243 ^ t249) & t119;
      int t251 = (t245 ^ t211 & t219 ^ (t243 | t119)) & t160;
      int t252 = (t119 | t227 ^ t249) ^ (t245 ^ t220) ^ t160;
      int t253 = t62 | t211 & t166 ^ t205;
      int t254 = t161 ^ t253;
      int t255 = t211 & t165;
      int t256 = t62 | t202 ^ t255;
      int t257 = t62 | ~t205 & t211 ^ t167;
      int t258 = t160 ^ t255;
      int t259 = t258 & t126;
      int t260 = t62 | t258;
      int t261 = t160 ^ t211 & t161;
      int t262 = t62 | t261;
      int t263 = t62 | t255;
      int t264 = t62 & (t135 ^ t236);
      int t265 = state.s126;
      int t266 = t31 & t33;
      int t267 = (t191 ^ (t34 | t210 ^ t265)) & t199 ^ (t190 ^ t206) ^ state.s127;
      state.s127 = t267;
      int t268 = ~v46;
      int t269 = ~t267 & v46;
      int t270 = t269 & t175;
      int t271 = (t269 ^ t270) & t133;
      int t272 = t267 & t268;
      int t273 = (t272 ^ t270) & t133;
      int t274 = t267 ^ v46;
      int t275 = t274 & t175;
      int t276 = t267 & v46;
      state.s112 = t276;
      int t277 = ~t276 & v46;
      int t278 = t277 ^ t174;
      int t279 = t272 ^ (t171 | t277) ^ t63;
      int t280 = t277 ^ t172;
      int t281 = t280 & t133;
      int t282 = t276 ^ t176;
      int t283 = t282 ^ t177;
      int t284 = t276 & t175 & t133;
      int t285 = t171 | t276;
      int t286 = t267 | v46;
      int t287 = t286 & t175;
      int t288 = t171 | t286;
      int t289 = t286 ^ t288 ^ t63;
      int t290 = t272 ^ t288 ^ t64;
      int t291 = (t276 ^ t287) & t133;
      int t292 = t286 & t268;
      state.s126 = t292;
      int t293 = t292 ^ t275;
      int t294 = t293 ^ t177;
      int t295 = t63 & ~t293;
      int t296 = state.s89 = t276 ^ (t171 | t292);
      int t297 = t63 | t287 ^ t292;
      int t298 = t75 ^ (state.s128 & t69 ^ state.s129 | t72) ^ state.s130;
      state.s130 = t298;
      int t299 = v19 & t298;
      int v131 = state.s131;
      int t300 = t299 ^ t299 & t27;
      int t301 = t30 & t300;
      int t302 = t298 ^ v19;
      int t303 = t26 | t302;
      int t304 = t30 & ~(t299 ^ t29) ^ t266 | v131;
      int t305 = t302 ^ t28;
      int t306 = t302 ^ t302 & t27;
      state.s128 = (v21 | t305 ^ t30 & ~(t302 ^ t303)) ^ (t306 ^ t30 & (t26 | v19 & ~t299)) | v131;
      int t307 = t30 & t305;
      int t308 = ~t30;
      int t309 = t30 & ~t300;
      int t310 = ~v19;
      int t311 = t298 & t310 ^ t26;
      int t312 = t26 | t298;
      int t313 = t298 | v19;
      state.s5 = t311 ^ t30 & t313 ^ (t298 ^ t303 ^ ~t312 & t30) & t33;
      int t314 = t305 & t308;
      int t315 = t280 ^ t273;
      int t316 = t296 ^ t281;
      int t317 = t282 ^ t297;
      int t318 = (state.s132 | t298) ^ state.s133 ^ state.s134;
      state.s134 = t318;
      state.s132 = t209 | t318;
      int t319 = v131 & (t306 ^ t301 ^ (v21 | t307 ^ t313 & t310));
      // s135, read earlier for t191, is replaced here. s120 is then the new s135 OR t128, which
      // equals t318 | t128.
      state.s120 = (state.s135 = ~t128 & t318) | t128;
      state.s124 = t128 | t318;
      int t320 = state.s29 = t279 ^ t318 & (t277 ^ t284) ^ (t271 ^ t318 & t278 | t124) ^ v29;
      int t321 = state.s107 = ~(t274 ^ t288 ^ t291) & t318 ^ (t280 ^ t295) ^ (t124 | t292 ^ t273 ^ ~t285 & t318) ^ v19;
      state.s48 = t318 & t128;
      // s117 gets ~t318 & t128, and t322 keeps its complement for the two masks that follow.
      int t322 = ~(state.s117 = ~t318 & t128);
      state.s95 = t209 & t322;
      state.s114 = t128 & t322;
      int t323 = (t124 | t289 ^ t318 & t290) ^ (~t173 & t318 ^ t316) ^ v98;
      state.s98 = t323;
      int t324 = (t318 & t283 ^ t317) & ~t124 ^ (t315 ^ t318 & ~t294) ^ v68;
      state.s68 = t324;
      state.s100 = t128 ^ t318;
      int t325 = state.s136 = (state.s137 | t298) ^ state.s138 ^ state.s136;
      int t326 = t298 & t27;
      int t327 = v19 ^ t326 ^ t309;
      int t328 = t298 ^ t312;
      state.s138 = v21 | t303 ^ t30 & ~t328;
      int t329 = t217 ^ t250;
      int t330 = t239 ^ (t217 ^ t246) & t226;
      int t331 = t202 ^ t211 & t244;
      int t332 = t221 ^ t241;
      int t333 = t222 ^ t233;
      int t334 = t216 ^ t231 & t226;
      int t335 = t228 ^ t225 & t219 & t226;
      int t336 = t311 ^ t314;
      int t337 = t234 ^ t264;
      int t338 = t242 ^ t263;
      int t339 = t234 ^ t262;
      int t340 = t261 ^ t260;
      int t341 = t211 ^ t259;
      int t342 = t211 & t202 ^ t257;
      int t343 = t240 ^ t256;
      int t344 = t331 ^ t253;
      int t345 = t247 ^ t251;
      int t346 = t329 ^ t248;
      int t347 = t330 ^ t214;
      int t348 = t333 ^ t235;
      int t349 = t335 ^ t230;
      int t350 = (state.s139 | t298) ^ state.s140 ^ state.s141;
      state.s141 = t350;
      int t351 = t125 & (t254 ^ t350 & (t224 ^ t223));
      int t352 = t334 ^ t232;
      int t353 = ~t125;
      int t354 = t332 ^ t238;
      int t355 = state.s27 = t343 ^ t350 & t340 ^ (t125 | t164 ^ t350 & t261) ^ t35;
      int t356 = t339 ^ ~t341 & t350;
      int t357 = t356 ^ (t342 ^ t350 & t237 | t125) ^ t199;
      state.s119 = t357;
      int t358 = ~t357;
      int t359 = t324 & t358;
      state.s61 = t324 ^ t359;
      state.s102 = t357 | t324;
      state.s101 = t324 ^ t357;
      state.s118 = t359;
      int t360 = state.s93 = t356 ^ t351 ^ t141;
      int t361 = (t350 & t338 ^ t344) & t353 ^ (t337 ^ t350 & t162) ^ t102;
      state.s70 = t361;
      int t362 = ~t361;
      int t363 = state.s142 & ~t298 ^ state.s143 ^ state.s144;
      state.s144 = t363;
      int t364 = t208 & t363;
      int t365 = t324 | t361;
      int t366 = t121 ^ t363;
      int t367 = t208 & t366;
      int t368 = t324 & t362;
      int t369 = ~t363;
      int t370 = t121 & t369;
      int t371 = t121 | t363;
      int t372 = t363 & t122;
      int t373 = ~t372;
      int t374 = t169 & t373;
      int t375 = t336 ^ (v21 | t326 & t308) ^ t304 ^ state.s145;
      state.s145 = t375;
      int t376 = ~t345 & t375 ^ t346 ^ t138;
      state.s91 = t376;
      state.s146 = ~t323 & t376;
      state.s15 = t323 & t376;
      // s64 and s65, both read near the start for t85 and t86, are replaced. s65 is the new s64
      // masked by t321.
      state.s65 = (state.s64 = t347 ^ ~t349 & t375 ^ t298) & t321;
      int t377 = t252 ^ ~t354 & t375 ^ t77;
      state.s60 = t377;
      int t378 = ~t324;
      int t379 = t324 | t377;
      int t380 = t348 ^ t375 & t352 ^ t179;
      state.s109 = t380;
      int t381 = t363 & t373;
      state.s58 = t380 & t358;
      state.s147 = t380 | t357;
      int t382 = (state.s115 = t327 ^ (v21 | t328 ^ t30 & t326)) ^ t319 ^ t24;
      state.s13 = t382;
      int t383 = t208 & (~t371 & t382);
      int t384 = t208 | t382 & t369;
      int t385 = t371 ^ t382;
      int t386 = t208 & (t382 & t121 ^ t363);
      int t387 = t373 & t382;
      int t388 = t370 ^ t387;
      int t389 = t208 & t388;
      int t390 = t382 & (t363 | t370);
      int t391 = t169 & (t121 ^ t390 ^ t364);
      int t392 = t86 | (t87 | t382);
      int t393 = t382 & t122;
      int t394 = t366 ^ t393;
      int t395 = t208 & t394;
      int t396 = ~t208;
      int t397 = ~t381 & t382 ^ t363;
      int t398 = t382 & t87;
      state.s104 = t398;
      int t399 = t92 ^ t398 & t122;
      int t400 = ~t58;
      int t401 = t398 & t90;
      int t402 = t87 ^ t382;
      state.s133 = t402;
      int t403 = (t372 ^ t387) & t396 ^ t388 ^ t374;
      int t404 = t402 ^ t392;
      int t405 = t58 | t121 & t404;
      int t406 = t86 | t402;
      int t407 = t325 & (t382 ^ t392 ^ (t406 | t121) ^ (t58 | t398 ^ (t398 ^ t86 | t121)));
      int t408 = t406 & t122;
      int t409 = t382 & t219;
      int t410 = t121 & ~t404;
      state.s73 = (t409 ^ t127) & t400;
      int t411 = state.s140 = t409 ^ t86;
      int t412 = t363 ^ t393;
      int t413 = t121 & ~(t398 ^ (t86 | ~t409 & t382));
      int t414 = ~t366 & t382 ^ t366;
      int t415 = ~t414 & t208;
      int t416 = state.s12 = (~t370 & t382 ^ t366 | t208) ^ t412 ^ t169 & (~t412 & t208 ^ t397)
            ^ (t130 | t381 ^ t389 ^ t169 & ~(t414 ^ t367)) ^ t23;
      int t417 = ~(t372 ^ t382 & t372) & t208 ^ t385 ^ t391;
      int t418 = t383 ^ t385;
      int t419 = t377 & t378;
      state.s96 = t416 & (t360 | t376);
      int t420 = t381 ^ t393;
      int t421 = ~t420 & t208;
      int t422 = t382 & t363 ^ t366;
      int t423 = t169 & ~(t394 & t396 ^ t412) ^ (t422 ^ t384) ^ (t130 | t386 ^ t169 & (t121 ^ t208 & t422)) ^ v67;
      state.s67 = t423;
      int t424 = t377 & ~t423;
      int t425 = t377 & ~t424;
      state.s87 = (t424 ^ t379) & t362 ^ t423;
      int t426 = t324 | t424;
      int t427 = ~t377 & t423;
      int t428 = t324 | t427;
      int t429 = t377 | t427;
      state.s17 = t423 ^ t429 & t378 ^ (t361 | t429 ^ t428);
      state.s90 = t427 & t378 ^ t424 ^ t368;
      int t430 = (t377 | t423) ^ t419;
      state.s85 = t361 & ~t430 ^ t423;
      state.s16 = t430 ^ (t361 | t377 ^ t426);
      int t431 = t423 ^ t324 | t361;
      state.s143 = t424 & t378 ^ t431;
      state.s108 = t431 ^ (t425 ^ t428);
      state.s71 = t423 ^ t377 ^ t426 ^ t365;
      int t432 = t403 ^ (t169 & (t390 ^ t415) ^ t418) & t134 ^ t34;
      state.s26 = t432;
      // s99 and s9 receive the same value.
      state.s99 = state.s9 = ~t355 & t432;
      int t433 = t432 & t355;
      // t433 is stored into s56, s53 and s103, so the three fields end up equal.
      state.s56 = t433;
      state.s53 = t433;
      state.s88 = t432 & t320;
      state.s137 = t320 & (t432 ^ t355);
      state.s103 = t433;
      state.s148 = (t420 ^ t421 ^ t169 & ~(t370 ^ t390 ^ t395)) & t134 ^ t417 ^ state.s148;
      int t434 = t87 & ~t382;
      state.s59 = t434;
      int t435 = (t382 | t434) & t90;
      int t436 = t87 ^ t435;
      state.s154 = t436;
      int t437 = t436 ^ t408 ^ t405 ^ t407 ^ t26;
      state.s110 = t437;
      int t438 = state.s139 = t321 | t437;
      int t439 = state.s55 = t437 & ~t321;
      state.s149 = t438;
      state.s94 = t439;
      state.s129 = t436 ^ t410;
      state.s142 = t325 & ~(t401 ^ t435 & t122);
      int t440 = t86 | t434;
      int t441 = t87 ^ t440;
      state.s150 = (t58 | t86 ^ (t434 ^ t91 | t121)) ^ (t402 ^ t441 & t122);
      int t442 = t325 & ~(t92 ^ t121 & (t434 & t90 ^ t434) ^ t399 & t400)
            ^ (t402 ^ t413 ^ (t411 ^ t121 & t441) & t400) ^ t139;
      state.s92 = t442;
      int t443 = state.s52 = ~t360 & t442;
      state.s113 = t360 ^ t442;
      state.s121 = t443;
      // s50 and s151 receive the same value.
      state.s50 = state.s151 = t442 & t360;
      state.s152 = t402 ^ t440;
   }

   /**
    * Persists the two backup slots from the form and then releases every persisted URI grant not
    * used by a slot that saved. Nothing is saved or released when the form is null, but the dialog
    * is closed in every case.
    */
   @Override
   public void releaseStaleBackupPermission(FormDialog dialog) {
      DbAutoBackupActivity2 activity = (DbAutoBackupActivity2) this.target;
      if (activity.form != null) {
         PreferenceEditor editor = PreferenceEditor.open();
         // One entry per slot that saved; only these URIs keep their grants later on.
         ArrayList<BackupLocation> locations = new ArrayList<>(2);
         for (int index = 0; index < 2; index++) {
            try {
               // The key "desc" + index matches the description fields built in getView, so slot 0
               // reads "desc0".
               String description = activity.form.findItem("desc" + index).getValue();
               Uri uri = activity.backupUris[index];
               BackupLocation location = new DocumentBackupLocation(activity, uri, activity.backupActive[index]);
               // The grant, read plus write, is taken before save, so a slot is stored only when the
               // grant succeeds, and any exception in this block drops the slot.
               activity.getContentResolver().takePersistableUriPermission(uri,
                  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
               // An empty description is stored as null, the same as no description.
               if (description == null || description.isEmpty()) {
                  description = null;
               }
               location.description = description;
               location.save(editor, index);
               locations.add(location);
            } catch (Exception e) {
               // On failure, the slot's path, active and isDir entries are removed, so a slot that
               // could not be granted or saved does not remain in preferences.
               String pathKey = StringUtil.append("autoBackup.path.", index);
               ((SharedPreferences.Editor) editor.editor).remove(pathKey);
               String activeKey = "autoBackup.active." + index;
               SharedPreferences.Editor prefs = (SharedPreferences.Editor) editor.editor;
               prefs.remove(activeKey);
               prefs.remove("autoBackup.isDir." + index);
            }
         }
         // One commit after both slots means saves and removals are written together.
         editor.commit();
         List<UriPermission> persistedUriPermissions = activity.getContentResolver().getPersistedUriPermissions();
         // Starts from every URI the app holds a persisted grant for; the HashSet drops
         // duplicates.
         HashSet<Uri> staleUris = new HashSet<>();
         for (UriPermission permission : persistedUriPermissions) {
            staleUris.add(permission.getUri());
         }
         // Subtracting the saved slots leaves only grants no slot uses, including grants taken for
         // a slot that later failed to save.
         for (BackupLocation location : locations) {
            staleUris.remove(location.uri);
         }
         for (Uri uri : staleUris) {
            try {
               activity.getContentResolver().releasePersistableUriPermission(uri,
                  Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } catch (Exception e) {
               // When releasing the stored URI fails, a document URI is rebuilt from the tree's
               // document id, or from the document id when the URI already names a document, and
               // released instead. Errors are swallowed so one bad URI does not stop the loop.
               try {
                  String treeDocumentId = DocumentsContract.getTreeDocumentId(uri);
                  if (DocumentsContract.isDocumentUri(activity, uri)) {
                     treeDocumentId = DocumentsContract.getDocumentId(uri);
                  }
                  Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(uri, treeDocumentId);
                  activity.getContentResolver().releasePersistableUriPermission(documentUri,
                     Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
               } catch (Exception ignored) {}
            }
         }
      }
      dialog.close();
   }

   /**
    * Kind 1 sets both values on the activity's platform ActionBar. Any other kind treats target as
    * a CompatDelegate and calls ensureSubDecor before reading its actionBar. A null action bar on
    * either path makes the call do nothing.
    */
   @Override
   public void setHomeIndicator(Drawable drawable, int contentDescription) {
      switch (this.kind) {
         case 1:
            ActionBar actionBar = ((HostActivity) this.target).getActionBar();
            if (actionBar != null) {
               actionBar.setHomeAsUpIndicator(drawable);
               actionBar.setHomeActionContentDescription(contentDescription);
            }
            return;
         default:
            CompatDelegate delegate = (CompatDelegate) this.target;
            delegate.ensureSubDecor();
            ServiceLocator compatActionBar = delegate.actionBar;
            if (compatActionBar != null) {
               compatActionBar.setHomeAsUpIndicator(drawable);
               compatActionBar.setHomeActionContentDescription(contentDescription);
            }
            return;
      }
   }

   /**
    * A null or empty path removes the key, so getLastPath then returns "". apply writes in memory
    * at once and to disk asynchronously.
    */
   public void setLastPath(String path)
   {	
      MainActivity mainActivity = (MainActivity)this.target;
      if ((path == null) || (path.isEmpty()))
      {
         mainActivity.getSharedPreferences("fileStorage.prefs", Context.MODE_PRIVATE).edit().remove("lastPath").apply();
      }
      else
      {
         mainActivity.getSharedPreferences("fileStorage.prefs", Context.MODE_PRIVATE).edit().putString("lastPath", path).apply();
      }
   }

   /**
    * Forwards the index unchanged to the BasicSetting target.
    */
   @Override
   public void onIndexChanged(int index) {
      ((BasicSetting) target).onIndexChanged(index);
   }

   /**
    * Same kind split as setHomeIndicator. The result is true only when an action bar exists and
    * its display options include DISPLAY_HOME_AS_UP (value 4). For example, options 12 (4 | 8)
    * give true and options 8 give false.
    */
   @Override
   public boolean hasHomeAsUp() {
      boolean hasHomeAsUp;
      switch (kind) {
         case 1:
            ActionBar actionBar = ((HostActivity) this.target).getActionBar();
            // No action bar means false.
            if (actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
               hasHomeAsUp = true;
            } else {
               hasHomeAsUp = false;
            }
            return hasHomeAsUp;
         default:
            CompatDelegate delegate = (CompatDelegate) this.target;
            // ensureSubDecor runs before delegate.actionBar is read, as in the other compat
            // branches.
            delegate.ensureSubDecor();
            final ServiceLocator compatActionBar = delegate.actionBar;
            if (compatActionBar != null && (compatActionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
               hasHomeAsUp = true;
            } else {
               hasHomeAsUp = false;
            }
            return hasHomeAsUp;
         }
   }

   @Override
   public void markFailed(Throwable error) {
      ((StatusHolder) target).status.set(-1);
   }

   /**
    * Moves one page forward from the view's current item, so current item 2 requests 3. No bound
    * is checked here. When user input is disabled the page stays put, but true is still returned.
    */
   @Override
   public boolean onPageNext(View view) {
      PagerAccessibility accessibility = (PagerAccessibility)target;
      int next = ((PagerView)view).getCurrentItem() + 1;
      PagerView pager = accessibility.pager;
      if (pager.userInputEnabled) {
         pager.setCurrentItemInternal(next, true);
      }

      return true;
   }

   /**
    * Kind 1 sets the description on the platform action bar. Other kinds go through the
    * CompatDelegate after ensureSubDecor. A missing action bar on either side leaves the call as a
    * no-op.
    */
   @Override
   public void setHomeContentDescription(int contentDescription) {
      switch (this.kind) {
         case 1:
            ActionBar actionBar = ((HostActivity) this.target).getActionBar();
            if (actionBar != null) {
               actionBar.setHomeActionContentDescription(contentDescription);
            }
            break;
         default:
            CompatDelegate delegate = (CompatDelegate)this.target;
            delegate.ensureSubDecor();
            ServiceLocator compatActionBar = delegate.actionBar;
            if (compatActionBar != null) {
               compatActionBar.setHomeActionContentDescription(contentDescription);
               break;
            }
      }

      return;
   }

   @Override
   public void closeResource(FormDialog dialog) {
      dialog.close();
   }

   /**
    * Pairs the result with the most recently launched entry taken from the end of
    * launchedFragments, and finds the fragment by its who string. The request code comes from that
    * stored entry, while the result code and data come from the delivered result. A missing entry
    * or fragment only logs a warning.
    */
   @Override
   public void onActivityResult(Object result) {
      ActivityResultData data = (ActivityResultData)result;
      FragmentHost host = (FragmentHost)target;
      LaunchedFragmentInfo info = host.launchedFragments.pollLast();
      if (info == null) {
         Log.w("FragmentManager", "No Activities were started for result for " + this);
      } else {
         String who = info.who;
         HostedFragment fragment = host.fragmentStore.findFragmentByWho(who);
         if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
         } else {
            fragment.onActivityResult(info.requestCode, data.resultCode, data.data);
         }
      }
   }

   /**
    * Forwards error.zza() to the SignalsCallback target. A RemoteException from that call is
    * logged and not rethrown.
    */
   @Override
   public void onFailure(AdError error) {
      try {
         ((SignalsCallback) target).reportError(error.zza());
      } catch (RemoteException e) {
         zzo.zzh("", e);
      }
   }

   /**
    * Passes the signals string to the target's zze; a RemoteException is logged and not rethrown.
    */
   @Override
   public void onSuccess(String signals) {
      try {
         ((SignalsCallback) target).zze(signals);
      } catch (RemoteException e) {
         zzo.zzh("", e);
      }
   }

   /**
    * Kind 1 returns the action bar's themed context, or the activity itself when there is no
    * action bar. Other kinds ask the CompatDelegate.
    */
   @Override
   public Context getThemedContext() {
      switch (this.kind) {
         case 1:
            HostActivity activity = (HostActivity)this.target;
            final ActionBar actionBar = activity.getActionBar();
            return actionBar != null ? actionBar.getThemedContext() : activity;
         default:
            return ((CompatDelegate)this.target).getActionBarThemedContext();
      }
   }

   /**
    * Builds the auto-backup form. It has two info texts and, for each of two slots, a description
    * field, a read-only path field, an active switch and three action buttons. On API 33 or later
    * it may add a notification-permission row. It then fills the fields from the stored backup
    * locations. releaseStaleBackupPermission later reads this form through the same
    * "desc"/"path"/"active" keys.
    */
   @Override
   public View getView() {
      ConfigBuilderFactory factory = ViewFactory.get();
      DbAutoBackupActivity2 activity = (DbAutoBackupActivity2) this.target;
      // A new form replaces any earlier one on each call, so stale items are never looked up.
      activity.form = factory.create(activity, false);
      RelativeLayout infoLayout1 = DbAutoBackupActivity2.createInfoLayout(R.string.infoAutoBackup1, activity, false);
      ViewItem infoItem1 = new ViewItem(infoLayout1);
      RelativeLayout infoLayout2 = DbAutoBackupActivity2.createInfoLayout(R.string.infoAutoBackup2, activity, false);
      ViewItem infoItem2 = new ViewItem(infoLayout2);
      activity.form.add(infoItem1, 5).nextRow().addSpace(5).nextRow();

      for (int index = 0; index < 2; index++) {
         // Hints are 1-based: slot 0 is labelled 1 and slot 1 is labelled 2.
         int number = index + 1;
         String pathHint = activity.getString(R.string.backupPathX, Integer.valueOf(number));
         String descriptionHint = activity.getString(R.string.shortDescriptionX, Integer.valueOf(number));
         String pathKey = StringUtil.append("path", index);
         EditableItem pathItem = new TextFieldItem(pathKey, activity, null, true);
         ((TextInputLayout)pathItem.getView()).setHint(pathHint);
         String descriptionKey = "desc" + index;
         EditableItem descriptionItem = new TextFieldItem(descriptionKey, activity, null, true);
         ((TextInputLayout)descriptionItem.getView()).setHint(descriptionHint);
         // A null key listener stops typing into the path field, so its text is only set in code,
         // as below.
         pathItem.input.setKeyListener(null);
         FormBuilder row = activity.form.add(descriptionItem, 5).nextRow().add(pathItem, 5).nextRow().addLabel("");
         String activeKey = StringUtil.append("active", index);
         // Each listener captures this holder and the slot index, so switch changes reach the
         // right slot.
         ActiveChangeListener activeListener = new ActiveChangeListener(this, index);
         Context context = row.context;
         String activeLabel = context.getString(R.string.active);
         // The three BackupActionListener instances differ only in the codes 0, 1 and 2, which tie
         // them to the delete, check and "…" buttons.
         row.addEntry(new SwitchItem(activeKey, context, activeLabel, activeListener)).addButton(R.string.delete, new BackupActionListener(this, index, 0))
               .addButton(R.string.check, new BackupActionListener(this, index, 1)).addTextButton("…", new BackupActionListener(this, index, 2)).nextRow();
         // The spacer row is added only after slot 0, separating the two slots without trailing
         // space after the last.
         if (index < 1) {
            activity.form.addSpace(5).nextRow();
         }
      }

      activity.form.setColumn(0).addSpace(5).nextRow().add(infoItem2, 5).nextRow();
      // The notification-permission row is added only on API 33 or later and only when the
      // permission is not granted.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && NotificationPermission.check(activity) != PackageManager.PERMISSION_GRANTED) {
         // The grant button runs an ActionRunnable with code 3 bound to this holder.
         ActionRunnable grantAction = new ActionRunnable(3, this);
         String grantText = activity.getString(R.string.grantPermissionForNotifications);
         ViewItem grantItem = new ViewItem(activity, grantText, grantAction);
         Drawable leftWarning = DrawableUtils.getDrawable(activity, R.drawable.dialog_warning);
         Drawable rightWarning = DrawableUtils.getDrawable(activity, R.drawable.dialog_warning);
         Button grantButton = (Button)grantItem.content;
         grantButton.setCompoundDrawablesWithIntrinsicBounds(leftWarning, null, rightWarning, null);
         activity.form.addSpace(5).nextRow().add(grantItem, 5).nextRow();
      }

      // Columns 3, 4 and 5 are stretched; the others keep their natural width.
      for (int column = 3; column <= 5; ++column) {
         activity.form.stretchColumn(column);
      }

      View view = activity.form.getView();
      // 2 dp is converted to pixels and rounded to whole pixels, then used for all four sides.
      int padding = Math.round(Dimensions.dpToPx(activity, 2.0F));
      view.setPadding(padding, padding, padding, padding);
      if (activity.form != null) {
         PreferenceEditor editor = PreferenceEditor.open();

         for (int index = 0; index < 2; ++index) {
            BackupLocation location;
            try {
               // A slot whose load throws is skipped, so its fields stay empty and its backupUris
               // and backupActive entries keep their previous values.
               location = BackupLocations.load(activity, editor, index);
            } catch (Exception e) {
               continue;
            }

            boolean active = location.active;
            Uri uri = location.uri;
            try {
               // The activity's arrays are filled before the form fields, so they hold the loaded
               // values even if a later field update throws.
               activity.backupUris[index] = uri;
               activity.backupActive[index] = active;
               String description = location.description;
               // A null or empty description leaves the field blank so its hint shows.
               if (description != null && !description.isEmpty()) {
                  activity.form.findItem("desc" + index).setValue(location.description);
               }
               // Only the URI's path part is shown, not the full URI.
               activity.form.findItem("path" + index).setValue(uri.getPath());
               ((CheckableItem)activity.form.findItem("active" + index)).setChecked(active);
            } catch (Exception e) {
               // entries that cannot be shown are left empty
            }
         }
      }

      return view;
   }

   /**
    * Kind 1 resolves the platform homeAsUpIndicator attribute with actionBarStyle as the default
    * style. Other kinds read the app's own homeAsUpIndicator attribute from the compat themed
    * context. Each branch recycles its attributes after taking the drawable, which is null when
    * the attribute is undefined.
    */
   @Override
   public Drawable getHomeAsUpIndicator() {
      Drawable ret;
      switch (this.kind) {
         case 1:
            final TypedArray attributes = this.getThemedContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
            ret = attributes.getDrawable(0);
            attributes.recycle();
            break;
         default:
            StyledAttributes styledAttributes = StyledAttributes.obtain(((CompatDelegate)this.target).getActionBarThemedContext(), null, new int[]{R.attr.homeAsUpIndicator});
            ret = styledAttributes.getDrawable(0);
            styledAttributes.recycle();
      }
      return ret;
   }

   /**
    * Same as buildRequest with a null client.
    */
   @Override
   public ResultFuture start(BooleanSetting setting, ComponentFactory factory) {
      return this.buildRequest(setting, factory, (RequestComponent)null);
   }

   /**
    * Kind 17 gets an empty list as target. Any other kind gets the character-class list that
    * estimateWeight sums over: three standard classes, a symbol class and the extra classes.
    */
   public ComponentHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 17:
            this.target = Collections.emptyList();
            return;
         default:
            // character classes used by estimateWeight
            CharClassList charClasses = new CharClassList(8);
            charClasses.add(new StandardCharClass(0));
            charClasses.add(new StandardCharClass(1));
            charClasses.add(new StandardCharClass(2));
            ArrayList<Character> symbols = new ArrayList<>();
            // Takes every char from 32 to 127 that is neither letter nor digit. Of the 96 codes,
            // 52 letters and 10 digits are excluded, leaving 34: space, the 32 ASCII punctuation
            // marks and 127.
            for (char c = 32; c < 128; c++) {
               if (!Character.isLetterOrDigit(c)) {
                  symbols.add(Character.valueOf(c));
               }
            }
            charClasses.add(new SymbolCharClass(symbols));
            charClasses.classes.addAll(ExtraCharClasses.create());
            this.target = charClasses;
            return;
      }
   }

   @Override
   public void restoreState(Bundle savedState) {
      ((BasicSetting)target).refresh();
   }

   /**
    * Builds a RequestComponent from setting.config and stores it as target, so zzd returns it
    * afterwards. It then chains two steps: TaskFunction with code 11 maps the request payload to a
    * future, and ResultMapper with code 7 turns that into the returned result. Both steps share
    * one ResultHolder and run on DirectExecutor.INSTANCE.
    */
   public ResultFuture buildRequest(BooleanSetting setting, ComponentFactory factory, RequestComponent client) {
      
      ComponentBuilder builder = factory.newBuilder(setting.config);
      // The environment is assigned before build(), so the built component is created with it.
      builder.environment = new BuildEnvironment();
      RequestComponent component = builder.build();
      target = component;
      RequestInfo requestInfo = component.zzb();
      ResultHolder output = new ResultHolder();
      
      // The payload is wrapped in an already-completed future, so the chain can begin as soon as
      // it is attached.
      ImmediateFuture payload = ImmediateFuture.of(requestInfo.getPayload());
      TaskFunction upload = new TaskFunction(output, 11, requestInfo);
      
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      return FutureChains.transform(FutureChains.transformAsync(payload, upload, directExecutor), new ResultMapper(7, output), directExecutor);
      
   }

   /**
    * Holds the same class lock as getInstance, so the two removals cannot interleave with
    * singleton creation. An IOException from remove propagates to the caller.
    */
   public void clearVendorIds() throws IOException {
      synchronized(ComponentHolder.class) {
         VendorIdStore store = (VendorIdStore) target;
         store.remove("vendor_scoped_gpid_v2_id");
         store.remove("vendor_scoped_gpid_v2_creation_time");
      }
   }

   /**
    * Needs the HandlerExecutor target set by the Handler constructor (kind 15). The two request
    * calls run on the caller's thread before the DeliveryTask is posted, and the task then runs on
    * the handler's thread.
    */
   public void postResponse(NetworkRequest request, NetworkResponse response, CompletionTask callback) {
      request.zzq();
      request.zzm("post-response");
      DeliveryTask task = new DeliveryTask(request, response, callback, 8, false);
      ((HandlerExecutor)target).handler.post(task);
   }

   /**
    * Reports the failure as a "creation" event stamped with the given timestamp and error code
    * "nativeObjectNotCreated".
    */
   public void reportCreationFailure(long timestamp) {
      ActivityHook event = new ActivityHook("creation");
      event.timestamp = timestamp;
      event.errorCode = "nativeObjectNotCreated";
      this.dispatchEvent(event);
   }

   /**
    * Serializes the event once, logs that string and passes the same string to the
    * PublisherWebView target.
    */
   public void dispatchEvent(ActivityHook event) {
      String serialized = ActivityHook.serialize(event);
      zzo.zzi("Dispatching AFMA event on publisher webview: ".concat(serialized));
      ((PublisherWebView)target).zzb(serialized);
   }

   /**
    * Kind 18 releases the engine held by the EngineHolder target. Kind 22 passes the target to
    * value as a failure, and kind 23 passes it as response info. Any other kind delivers the
    * target as an AdEvent to the AdEventListener in value.
    */
   @Override
   public void handleResult(Object value) {
      switch (kind) {
         case 18:
            EngineReference reference = (EngineReference)value;
            zze.zza("Releasing engine reference.");
            ((EngineHolder)target).engine.release();
            return;
         case 22:
            ((AdFailureListener)value).onAdFailed((com.google.android.gms.ads.internal.client.zze) target);
            return;
         case 23:
            ((ResponseInfoListener)value).onResponseInfo((zzu)target);
            return;
         default:
            ((AdEventListener)value).onEvent((AdEvent)target);
            return;
      }
   }

   /**
    * Returns the target cast to RequestComponent, the component that buildRequest stores.
    */
   @Override
   public Object zzd() {
      return (RequestComponent) target;
   }

   /**
    * Only kind is set; target stays null until something assigns it, for example buildRequest.
    */
   public ComponentHolder(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * Kind 15 holder whose HandlerExecutor wraps the handler that postResponse posts to.
    */
   public ComponentHolder(Handler handler) {
      this.kind = 15;
      this.target = new HandlerExecutor(handler, 0);
   }

   /**
    * Forwards the error string to the SignalsCallback target's zzf, and logs any RemoteException
    * instead of rethrowing it.
    */
   @Override
   public void onFailure(String error) {
      try {
         ((SignalsCallback) target).zzf(error);
      } catch (RemoteException e) {
         zzo.zzh("", e);
      }
   }

   /**
    * Kind 21 holder whose target wraps an AdLoaderProvider. Context, ad size and ad unit id are
    * wrapped as instance factories. The same firstProvider and secondProvider objects are passed
    * to both the loader provider and the ad loader, so both use one instance of each. The
    * component's event-bus, clock and executor providers are passed through unchanged.
    */
   public ComponentHolder(AdsComponent component, Context context, String adUnitId, zzs adSize) {
      this.kind = 21;
      InstanceFactory contextFactory = InstanceFactory.of(context);
      InstanceFactory adSizeFactory = InstanceFactory.of(adSize);
      InstanceFactory adUnitFactory = InstanceFactory.of(adUnitId);
      DerivedProvider firstSource = new DerivedProvider(component.executorProvider, 11);
      CachedProvider firstProvider = CachedProvider.of(firstSource);
      DerivedProvider secondSource = new DerivedProvider(component.configProvider, 18);
      CachedProvider secondProvider = CachedProvider.of(secondSource);
      LoaderProvider loaderSource = new LoaderProvider(contextFactory, component.contextProvider, component.schedulerProvider, firstProvider, secondProvider, 18);
      CachedProvider loaderProvider = CachedProvider.of(loaderSource);
      CachedProvider eventBusProvider = component.eventBusProvider;
      CachedProvider clockProvider = component.clockProvider;
      AdLoaderProvider adLoaderSource = new AdLoaderProvider(contextFactory, adSizeFactory, adUnitFactory, loaderProvider, firstProvider, secondProvider, eventBusProvider, clockProvider, component.executorProvider);
      this.target = CachedProvider.of(adLoaderSource);
   }

   /**
    * Forwards to the ClickHandler target's handleClick.
    */
   @Override
   public void zza(boolean flag, int code, String first, String second) {
      ((ClickHandler)this.target).handleClick();
   }

   /**
    * Kind 11 holder whose target is a thread pool with 0 core threads, no practical maximum, a
    * 60-second keep-alive and a SynchronousQueue. Each task is handed straight to an idle thread
    * or to a new one, and threads idle for 60 seconds end.
    */
   public ComponentHolder(PoolThreadFactory threadFactory) {
      this.kind = 11;
      this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
   }
}
