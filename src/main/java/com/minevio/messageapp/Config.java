/*
 * Holds the native-script display labels for category keys of several message collections, one
 * Hashtable per collection, all filled in the constructor. ConfigC.TableValues builds a fresh
 * Config and passes one of these maps to ListNames, which looks up each category key exactly as
 * stored, case included. A key with no entry falls back to a capitalised form of the key itself,
 * so a map only has to cover the categories that should show a translated label. Nothing changes
 * the maps after construction.
 */
package com.minevio.messageapp;

import java.util.Hashtable;

public class Config {

    /**
     * Keys are table names from the hindi_allmessages database plus the three LINK_HINDI_* entries
     * that ConfigC.addTopCategoryHindi puts at the head of the list.
     */
    Hashtable<String, String> categoryHindiMessages = new Hashtable<String, String>();
    Hashtable<String, String> categoryChutkule = new Hashtable<String, String>();
    Hashtable<String, String> categoryBanglaMessages = new Hashtable<String, String>();
    Hashtable<String, String> categoryPunjabiMessages = new Hashtable<String, String>();
    Hashtable<String, String> categorySpanishMessages = new Hashtable<String, String>();
    Hashtable<String, String> categoryTamilMessages = new Hashtable<String, String>();
    Hashtable<String, String> categoryPortugueseMessages = new Hashtable<String, String>();

    /**
     * Labels for hindi_statusmessages; TableValues selects this map by dbname, not by field
     * position.
     */
    Hashtable<String, String> categoryHindiStatus = new Hashtable<String, String>();

    /**
     * Fills every map on each construction, so each new ConfigC pays for building all of them even
     * though only one is used. Hashtable throws NullPointerException on a null key or value, and a
     * repeated key silently replaces the earlier label.
     */
    Config(){
        // The suffix is joined on at compile time, so the shown label carries the count text
        // exactly as written here; changing the count means editing this string.
        categoryHindiMessages.put("LINK_HINDI_LATEST","नवीनतम" + " (11K)");
        categoryHindiMessages.put("LINK_HINDI_TOP","टॉप" + " (3K)");
        categoryHindiMessages.put("LINK_HINDI_ROMANTIC","रोमांटिक" + " (32K)");

        categoryHindiMessages.put("AAKHEIN","आंखें");
        categoryHindiMessages.put("AANSU","आँसू");
        categoryHindiMessages.put("AITBAAR","ऐतबार");
        categoryHindiMessages.put("APRIL_FOOL","अप्रैल मूर्ख");
        categoryHindiMessages.put("BARSAAT","बरसात");
        // Unicode escapes are resolved by the Java compiler and give the same String as writing
        // the characters directly.
        categoryHindiMessages.put("BEWAFA","\u092c\u0947\u0935\u092b\u093c\u093e");
        categoryHindiMessages.put("BHOOL","भूल");
        categoryHindiMessages.put("CHAND_SITARE","चाँद सितारें");
        categoryHindiMessages.put("DARD","दर्द");
        categoryHindiMessages.put("DEEPAVALI","दीपावली");

        categoryHindiMessages.put("DESH_BHAKTI","देश-भक्ति");
        categoryHindiMessages.put("DO_LINE","दो लाइन");

        categoryHindiMessages.put("DUA","दुआ");
        categoryHindiMessages.put("EID","ईद मुबारक");
        categoryHindiMessages.put("FILMY","\u092b\u093c\u093f\u0932\u094d\u092e\u0940");
        categoryHindiMessages.put("FUNNY","मजेदार");
        categoryHindiMessages.put("GANTANTRA_DIVAS","गणतन्त्र दिवस");
        categoryHindiMessages.put("HOLI","होली");
        categoryHindiMessages.put("INSULT","अपमान");
        categoryHindiMessages.put("JANAMDIN","जन्मदिन");

        categoryHindiMessages.put("JUDAAI","जुदाई");
        categoryHindiMessages.put("MOHABBAT","मुहब्बत");
        categoryHindiMessages.put("NAVA_VARSH","नव-वर्ष");

        categoryHindiMessages.put("RAKSHA_BANDHAN","रक्षा बन्धन");
        categoryHindiMessages.put("SHARABI","शराबी");
        categoryHindiMessages.put("SHUBH_RATRI","शुभ रात्रि");
        categoryHindiMessages.put("SUPRABHAT","सुप्रभात");
        categoryHindiMessages.put("TANHAI","तन्हाइ");
        categoryHindiMessages.put("YAADEIN","यादें");

        categoryHindiMessages.put("YAARI_DOSTI","यारी-दोस्ती");
        categoryHindiMessages.put("ZAKHM","\u091c\u093c\u0916\u093c\u094d\u092e");
        categoryHindiMessages.put("ZINDAGI","जिन्दगी");
        categoryHindiMessages.put("PYAR","प्यार");

        categoryHindiMessages.put("FRIENDSHIP_DAY","मित्रता दिवस");
        categoryHindiMessages.put("GANESH_CHATURTHI","गणेश चतुर्थी");
        categoryHindiMessages.put("GENERAL_KNOWLEDGE","सामान्य ज्ञान");
        categoryHindiMessages.put("JANMASHTAMI","जन्माष्टमी");
        categoryHindiMessages.put("NAVRATRI","नवरात्रि");
        categoryHindiMessages.put("SAYING","कहावत");
        categoryHindiMessages.put("SHIVRATRI","शिवरात्रि");
        categoryHindiMessages.put("STORY","कहानी");
        categoryHindiMessages.put("SVATANTRATA_DIVAS","स्वतंत्रता दिवस");
        categoryHindiMessages.put("VALENTINE_DAY","वेलेंटाइन्स डे");

        categoryHindiMessages.put("CHRISTMAS","क्रिसमस");
        categoryHindiMessages.put("BROKEN_HEART","टूटा हुआ दिल");
        categoryHindiMessages.put("FLIRTY","चुलबुला");
        categoryHindiMessages.put("GHAZALS","गजल");
        categoryHindiMessages.put("HINDI_LOVE","हिंदी प्रेम");
        categoryHindiMessages.put("KISS","चुम्मा");
        categoryHindiMessages.put("LONG_SMS","लंबे एसएमएस");
        categoryHindiMessages.put("SORRY","खेद");
        categoryHindiMessages.put("LOVE","प्रेम");
        categoryHindiMessages.put("SAD","उदास");
        categoryHindiMessages.put("MISS_YOU","तुम्हारी याद आती हैं");

        // Keys must match table names in the hindi_chutkule database; a table without an entry
        // here is shown as its capitalised name.
        categoryChutkule.put("BOLLYWOOD", "बॉलीवुड");
        categoryChutkule.put("DESI","देसी");
        categoryChutkule.put("DOCTOR","डॉक्टर");
        categoryChutkule.put("DOUBLE_MEANING","दोहरा अर्थ");
        categoryChutkule.put("LOVE","प्यार");
        categoryChutkule.put("MUNNABHAI", "मुन्ना भाई");
        categoryChutkule.put("NETA", "मंत्री");
        categoryChutkule.put("PATI_PATNI", "पति पत्न");
        categoryChutkule.put("POOR_JOKES","बुरा मजाक");
        categoryChutkule.put("ROMANTIC","रोमांटिक");
        categoryChutkule.put("SANTA_BANTA","संता बंता");
        categoryChutkule.put("SHARARTI","शरारती");
        categoryChutkule.put("STUDENT","छात्र");

        categoryChutkule.put("CID","सीआईडी");
        categoryChutkule.put("FUNNY","मजेदार");
        categoryChutkule.put("RAJNIKANTH","रजनीकांत");
        categoryChutkule.put("SARDAR","सरदार");

        // Only tables listed here get a Bangla label; any other table in banglamsgcollection falls
        // back to the formatted key.
        categoryBanglaMessages.put("BHALOBASA","ভালবাসা");
        categoryBanglaMessages.put("BONDHUTTO","বন্ধুত্ব");

        categoryBanglaMessages.put("DUSTU_MOJA","দুষ্টু মজা");
        categoryBanglaMessages.put("EID","ঈদ");
        categoryBanglaMessages.put("JONMODIN","জন্মদিন");
        categoryBanglaMessages.put("NOBOBORSHO","নববর্ষ");
        categoryBanglaMessages.put("PUJO","পূজা");

        categoryBanglaMessages.put("SUBHO_RATRI","শুভ রাত্রি");
        categoryBanglaMessages.put("SUPROBHAT","সুপ্রভাত");

        categoryBanglaMessages.put("SWAMI_STREE","স্বামী স্ত্রী");

        // Covers only four Punjabi tables; the rest of punjabimessages is labelled from the key.
        categoryPunjabiMessages.put("DARD","ਦਰਦ");
        categoryPunjabiMessages.put("HAPPY_NEW_YEAR","ਨਵਾ ਸਾਲ ਮੁਬਾਰਕ");
        categoryPunjabiMessages.put("PYAR","ਪਿਆਰ ਕਰੋ");
        categoryPunjabiMessages.put("YAARI_DOSTI","ਦੋਸਤੀ");

        // Spanish labels for spanishmessages; a table not in this map keeps its formatted English
        // key.
        categorySpanishMessages.put("FLIRTY","Coquetear");
        categorySpanishMessages.put("FRIENDSHIP","Amistad");
        categorySpanishMessages.put("ROMANTIC","Romántico");
        categorySpanishMessages.put("SAD","Triste");

        // With a single entry, only the FRIENDSHIP table of tamilmessages gets a Tamil label.
        categoryTamilMessages.put("FRIENDSHIP","தமிழ் செய்தி");

        // With a single entry, only the LOVE table of portuguesemessages gets a translated label.
        categoryPortugueseMessages.put("LOVE","Ame");

        // Status-category keys for hindi_statusmessages; missing keys are formatted from the table
        // name as usual.
        categoryHindiStatus.put("ATTITUDE","मनोवृत्ति");
        categoryHindiStatus.put("BEST","सर्वश्रेष्ठ");

        categoryHindiStatus.put("FUNNY","मजेदार");
        categoryHindiStatus.put("MESSAGE","संदेश");
        categoryHindiStatus.put("ONE_LINE","एक पंक्ति");
        categoryHindiStatus.put("RELIGIOUS","धार्मिक");

        categoryHindiStatus.put("ROMANTIC","रोमांटिक");
        categoryHindiStatus.put("SAD","उदास");

    }


}
