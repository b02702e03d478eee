package oracle.sysman.assistants.util.deconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.StringTokenizer;

public class StringUtil {
	protected static String SINGLE_QUOTE = "'";
	protected static String COMMA = ",";

	public static boolean isEmpty(String str) {
		// Whitespace-only strings count as empty.
		if ((str == null) || ((str != null) && (str.trim().length() == 0)))
			return true;
		return false;
	}

	/** Checks if the ArrayList does contain the Value-string */
	public static int checkArrayList(ArrayList list, String values) {
		// Returns 1 if some comma-separated value is missing from the list and 0 otherwise,
		// including when no values are given.
		ArrayList tmpList = convertToList(values);
		if ((tmpList == null) || ((tmpList != null) && (tmpList.size() == 0)))
			return 0;
		for (int j = 0; j < tmpList.size(); j++) {
			if (!list.contains(tmpList.get(j)))
				return 1;
		}
		return 0;
	}

	/** Creates a new ArrayList from a String */
	public static ArrayList convertToList(String str) {
		ArrayList lst = new ArrayList();
		addStringToList(lst, str);
		return lst;
	}

	/** Adds the comma separated elements of a string to the ArrayList */
	public static void addStringToList(ArrayList lst, String elements) {
		// A new list created here is local and is discarded, so a null list simply drops the
		// elements.
		if (lst == null)
			lst = new ArrayList();
		if ((elements == null) || ((elements != null) && (elements.trim().length() <= 0)))
			return;
		// Consecutive commas produce no empty tokens. Entries are trimmed and duplicates are
		// skipped, so "a, b,a" gives [a, b].
		StringTokenizer tok = new StringTokenizer(elements, ",");
		if (tok != null) {
			while (tok.hasMoreElements()) {
				String str = (String) tok.nextElement();
				if ((str != null) && (str.length() > 0)) {
					str = str.trim();
					if (!lst.contains(str))
						lst.add(str);
				}
			}
		}
	}

	/** Adds the strings of an array to the ArrayList */
	public static void addStringArrayToList(ArrayList lst, String[] str) {
		if ((str != null) && (str.length > 0)) {
			for (int j = 0; j < str.length; j++) {
				if ((str[j] != null) && (str[j].length() > 0) && !lst.contains(str[j]))
					lst.add(str[j]);
			}
		}
	}

	/** Creates a String object from the ArrayList */
	public static String listToString(ArrayList s) {
		String rst = "";
		if ((s != null) && (s.size() > 0)) {
			rst = (String) s.get(0);
			for (int i = 1; i < s.size(); i++) {
				rst = rst + "," + (String) s.get(i);
			}
		}
		return rst;

	}

	/** Manipulates diskGroup name to include or remove plus sign. */
	public static String diskGroupNameManipulator(String diskGroups, boolean add) {
		// Names are upper-cased and deduplicated before the plus sign is added or removed, for
		// example "data,+fra" with add gives "+DATA,+FRA".
		if (diskGroups != null)
			diskGroups = diskGroups.toUpperCase();
		ArrayList arrDiskGroup = StringUtil.convertToList(diskGroups);
		Iterator it = arrDiskGroup.iterator();
		ArrayList newDiskGroups = new ArrayList();
		while (it.hasNext()) {
			String diskGroupName = (String) it.next();
			if (diskGroupName == null)
				continue;
			if (add)
				newDiskGroups.add(diskGroupName.startsWith("+") ? diskGroupName
						: "+" + diskGroupName);
			else
				newDiskGroups.add(diskGroupName.startsWith("+") ? diskGroupName
						.substring(1, diskGroupName.length())
						: diskGroupName);
		}
		return StringUtil.listToString(newDiskGroups);
	}

	public static String getPrintableString(String[] input, String delimiter) {
		StringBuffer printString = new StringBuffer();
		for (int i = 0; i < input.length; i++) {
			printString.append(input[i]);
			if (i < input.length - 1)
				printString.append(delimiter);
		}
		return printString.toString();
	}

	/** Method to remove the surrounding quotes (single or double) from a string */
	public static String removeQuotesFromString(String input) {
		if (input != null) {
			// Each end is stripped on its own, so mismatched quotes are also removed, for example
			// "'abc\"" gives abc.
			if (input.startsWith("\"") || input.startsWith("'"))
				input = input.substring(1);
			if (input.endsWith("\"") || input.endsWith("'"))
				input = input.substring(0, input.length() - 1);
		}

		return input;
	}

	/*
	 * Adds quotes to each individual diskagroup name and returns output string
	 */
	public static String refineInputDiskString(String inputDiskString) {
		StringBuffer sb = new StringBuffer();
		StringTokenizer tokens = new StringTokenizer(inputDiskString, COMMA);
		int i = 1, count = tokens.countTokens();

		// A blank string, or one made only of commas, yields a pair of quotes.
		if (count == 0) { // Blank string was entered
			return SINGLE_QUOTE + SINGLE_QUOTE;
		}
		// process and add each token, surrounding each with quotes
		// inline trimming and building string - to avoid extra lists
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken().trim();
			if (token != null && token.length() > 0) {
				if (!token.startsWith(SINGLE_QUOTE)) {
					sb.append(SINGLE_QUOTE);
				}
				sb.append(token);
				if (!token.endsWith(SINGLE_QUOTE)) {
					sb.append(SINGLE_QUOTE);
				}
				// The comma placement counts tokens, including whitespace-only tokens that are
				// skipped, so a trailing blank token can leave a trailing comma.
				if (i++ < count) {
					sb.append(COMMA);
				}
			} // end if
		} // end while
		return sb.toString();
	}

	public static String addQuotesToString(String input) {
		if (input != null && input.trim().length() > 0) {
			return ("\"" + input + "\"");
		}
		return input;
	}
}
