/*
 * Runs the batch entry point with lists of bean names and checks in the database that passing
 * steps stay committed, that a failing step is rolled back and ends the run, and that no session
 * is left open. countPets and countSessions read the database through their own sessions.
 */
package com.bravaren.drvpp.fw.batch.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.apache.ibatis.session.SqlSession;
import org.junit.Test;

import sample.di.business.domain.Pet;
import sample.di.util.XXSqlSessionFactory;

public class BatchMainTest {

    @Test
    public void testCommitsEveryStep() throws Exception {
        int before = countPets("たま");
        int sessions = countSessions();
        // The count is taken before the run, so a rise of one means the run's new row was
        // committed and is seen by a fresh session.
        assertTrue(run("businessA", "businessB").endsWith("result=0\n"));
        assertEquals(before + 1, countPets("たま"));
        assertEquals(sessions, countSessions());
    }

    @Test
    public void testRollsBackFailingStepAndStops() throws Exception {
        int before = countPets("たま");
        int sessions = countSessions();
        // A rise of one with zero rows for the other name means the earlier work stayed committed
        // while the failing step's row was undone.
        assertTrue(run("businessA", "businessB", "businessC").endsWith("result=-1\n"));
        assertEquals(before + 1, countPets("たま"));
        assertEquals(0, countPets("エラー"));
        assertEquals(sessions, countSessions());

        // BusinessB never runs after BusinessC has failed.
        assertTrue(run("businessC", "businessB").endsWith("BusinessC\nresult=-1\n"));
        assertEquals(before + 1, countPets("たま"));
    }

    @Test
    public void testBusinessAPrintsPetOne() throws Exception {
        try (SqlSession session = XXSqlSessionFactory.getInstance().openSession()) {
            // Deleting id 1 first lets the insert succeed on every run and gives pet 1 the name
            // the assertion below expects.
            PreparedStatement delete = session.getConnection().prepareStatement("DELETE FROM pet WHERE pet_id = ?");
            delete.setInt(1, 1);
            delete.executeUpdate();
            Pet pet = new Pet();
            pet.setPetId(1);
            pet.setPetName("ポチ");
            session.insert("sample.dao.PetMapper.insertPet", pet);
            session.commit();
        }
        assertEquals("BusinessA\nポチ\nresult=0\n", run("businessA"));
    }

    private String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // UTF-8 on both the stream and toString keeps the Japanese names intact, and finally
        // restores System.out even if the batch throws.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try {
            new BatchMain().execute(args);
        } finally {
            System.setOut(out);
        }
        // Platform line separators become \n so the expected strings hold everywhere.
        return buffer.toString("UTF-8").replace(System.lineSeparator(), "\n");
    }

    public static int countPets(String name) throws Exception {
        try (SqlSession session = XXSqlSessionFactory.getInstance().openSession()) {
            PreparedStatement statement =
                    session.getConnection().prepareStatement("SELECT COUNT(*) FROM pet WHERE pet_name = ?");
            statement.setString(1, name);
            ResultSet resultSet = statement.executeQuery();
            resultSet.next();
            return resultSet.getInt(1);
        }
    }

    public static int countSessions() throws Exception {
        try (SqlSession session = XXSqlSessionFactory.getInstance().openSession()) {
            // This helper's own session is open during the count, so every reading includes it and
            // readings within a test stay comparable.
            ResultSet resultSet = session.getConnection().createStatement()
                    .executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS");
            resultSet.next();
            return resultSet.getInt(1);
        }
    }

}
