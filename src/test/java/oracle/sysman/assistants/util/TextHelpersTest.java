/*
 * Pins the StringUtil and CommonUtils text helpers by example, each assertion an input and its
 * expected output, plus one message from UtilResource's bundle. The cases cover disk group names,
 * comma lists, version comparison, random passwords and the complexity check, and quoting of a
 * disk string.
 */
package oracle.sysman.assistants.util;

import static org.junit.jupiter.api.Assertions.*;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class TextHelpersTest
{
  /** The helpers an assistant calls on names, versions and passwords, and a message from the bundle. */
  @Test
  void helpersOnNamesVersionsAndPasswords() throws Exception
  {
    // Each leading '+' is stripped, names are trimmed and upper-cased, and +data and +DATA
    // collapse to one entry; passing true puts the '+' on every name instead.
    assertEquals("DATA,FRA", StringUtil.diskGroupNameManipulator("+data, fra,+DATA", false));
    assertEquals("+DATA,+FRA", StringUtil.diskGroupNameManipulator("data,+fra", true));
    assertEquals(1, StringUtil.checkArrayList(StringUtil.convertToList("A,B"), "A, C"));
    // Each item is trimmed: " a " becomes "a".
    assertArrayEquals(new String[] {"a", "b"}, StringUtil.getStringArray(" a ,b"));
    assertEquals(List.of("B"), StringUtil.subtractList(List.of("A", "B"), List.of("A")));

    assertTrue(CommonUtils.isV1HigherThanV2("19.0.0.0.0", "12.1"));
    assertTrue(CommonUtils.isV1HigherThanV2("11.2.0.4", "11.2"));
    assertFalse(CommonUtils.isV1HigherThanV2("11.2.0.4.0", "12.1.0.2"));

    String password = CommonUtils.getRandomPassword();
    // A random password is 12 characters long and must pass the complexity check. welcome12 has no
    // capital letter and Welc1 has five characters; both are expected to fail.
    assertEquals(12, password.length());
    assertTrue(CommonUtils.checkPasswordComplexity(password), password);
    assertFalse(CommonUtils.checkPasswordComplexity("welcome12"));
    assertFalse(CommonUtils.checkPasswordComplexity("Welc1"));

    ResourceBundle messages = UtilResource.getUtilResource().getMessageResource();
    // The bundle text takes three arguments in quotes, filled in order: "/x", "h", "e".
    assertEquals("Failed to create directory \"/x\" on \"h\", \"e\".",
        MessageFormat.format(messages.getString("DIR_CREATE_ERROR"), "/x", "h", "e"));
  }

  /** A disk string is quoted name by name for asm_diskstring; blank names leave no stray comma. */
  @Test
  void diskStringIsQuotedNameByName()
  {
    // Names are split on commas and trimmed, an existing pair of single quotes is kept rather than
    // doubled, and each name is wrapped in single quotes.
    assertEquals("'/dev/sd*','/dev/raw*'", StringUtil.refineInputDiskString("/dev/sd*, '/dev/raw*'"));
    // An entry that is blank after trimming is dropped, so no empty '' or double comma appears,
    // including at the end.
    assertEquals("'/dev/sd*','/dev/raw*'", StringUtil.refineInputDiskString("/dev/sd*, ,/dev/raw*"));
    assertEquals("'/dev/sd*'", StringUtil.refineInputDiskString("/dev/sd*, "));
    ArrayList list = new ArrayList();
    // The string is split on commas and trimmed, and a name already in the list is not added
    // again; listToString joins with bare commas.
    StringUtil.addStringToList(list, "a, b,a");
    assertEquals("a,b", StringUtil.listToString(list));
  }
}
