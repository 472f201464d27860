package com.tencent.wework.common.utils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.Logger2;

/**
 * Intent whose extra getters log and swallow any error raised while reading extras,
 * returning null or zero instead.
 */
public class SafeIntent extends Intent {
   private static final String TAG = "SafeIntent";

   public SafeIntent(Intent o) {
      super(o);
   }

   public static Intent wrap(Intent o) {
      return o != null ? new SafeIntent(o) : null;
   }

   @Override
   public boolean[] getBooleanArrayExtra(String name) {
      boolean[] ret = null;

      try {
         ret = super.getBooleanArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public boolean getBooleanExtra(String name, boolean defaultValue) {
      boolean ret = false;

      try {
         ret = super.getBooleanExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public Bundle getBundleExtra(String name) {
      Bundle ret = null;

      try {
         ret = super.getBundleExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public byte[] getByteArrayExtra(String name) {
      byte[] ret = null;

      try {
         ret = super.getByteArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public byte getByteExtra(String name, byte defaultValue) {
      byte ret = 0;

      try {
         ret = super.getByteExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public char[] getCharArrayExtra(String name) {
      char[] ret = null;

      try {
         ret = super.getCharArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public char getCharExtra(String name, char defaultValue) {
      char ret = '\u0000';

      try {
         ret = super.getCharExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public CharSequence[] getCharSequenceArrayExtra(String name) {
      CharSequence[] ret = null;

      try {
         ret = super.getCharSequenceArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public ArrayList<CharSequence> getCharSequenceArrayListExtra(String name) {
      ArrayList ret = null;

      try {
         ret = super.getCharSequenceArrayListExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public CharSequence getCharSequenceExtra(String name) {
      CharSequence ret = null;

      try {
         ret = super.getCharSequenceExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public double[] getDoubleArrayExtra(String name) {
      double[] ret = null;

      try {
         ret = super.getDoubleArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public double getDoubleExtra(String name, double defaultValue) {
      double ret = (double)0.0F;

      try {
         ret = super.getDoubleExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public float[] getFloatArrayExtra(String name) {
      float[] ret = null;

      try {
         ret = super.getFloatArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public float getFloatExtra(String name, float defaultValue) {
      float ret = 0.0F;

      try {
         ret = super.getFloatExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public int[] getIntArrayExtra(String name) {
      int[] ret = null;

      try {
         ret = super.getIntArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public int getIntExtra(String name, int defaultValue) {
      int ret = 0;

      try {
         ret = super.getIntExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public ArrayList<Integer> getIntegerArrayListExtra(String name) {
      ArrayList ret = null;

      try {
         ret = super.getIntegerArrayListExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public long[] getLongArrayExtra(String name) {
      long[] ret = null;

      try {
         ret = super.getLongArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public long getLongExtra(String name, long defaultValue) {
      long ret = 0L;

      try {
         ret = super.getLongExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public Parcelable[] getParcelableArrayExtra(String name) {
      Parcelable[] ret = null;

      try {
         ret = super.getParcelableArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public <P extends Parcelable> ArrayList<P> getParcelableArrayListExtra(String name) {
      ArrayList ret = null;

      try {
         ret = super.getParcelableArrayListExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public <P extends Parcelable> P getParcelableExtra(String name) {
      Parcelable ret = null;

      try {
         ret = super.getParcelableExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return (P) ret;
   }

   @Override
   public Serializable getSerializableExtra(String name) {
      Serializable ret = null;

      try {
         ret = super.getSerializableExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public short[] getShortArrayExtra(String name) {
      short[] ret = null;

      try {
         ret = super.getShortArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public short getShortExtra(String name, short defaultValue) {
      short ret = 0;

      try {
         ret = super.getShortExtra(name, defaultValue);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public String[] getStringArrayExtra(String name) {
      String[] ret = null;

      try {
         ret = super.getStringArrayExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public ArrayList<String> getStringArrayListExtra(String name) {
      ArrayList ret = null;

      try {
         ret = super.getStringArrayListExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }

   @Override
   public String getStringExtra(String name) {
      String ret = null;

      try {
         ret = super.getStringExtra(name);
      } catch (Throwable e) {
         Logger2.error("SafeIntent", e.getMessage());
      }

      return ret;
   }
}
